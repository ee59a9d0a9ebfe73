/*
 * Receives the result of an EMClient login and relays it to a MessageViewModel. Success, and error
 * code 200, mark the view model as logged in and load its conversations; error code 204 starts a
 * RegisterEaseMobTask on a new thread, and other codes are only logged. Every branch that reaches
 * the listener casts it to MessageViewModel.ImLoginListener, so it must be that type.
 */
package app.im.login;

import android.util.Log;

import androidx.constraintlayout.core.state.FailureLog;

import util.ResourceUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.jalvomex.module_im.R;
import com.jalvomex.module_im.viewmodel.MessageViewModel;
import com.jalvomex.module_im.viewmodel.RegisterEaseMobTask;
import com.welretra.lib_base.utils.ToastUtils;

public final class ImLoginCallback implements EMCallBack {
    /**
     * May be null, in which case results are only logged.
     */
    public final ImClientHolder.LoginListener listener;

    public ImLoginCallback(MessageViewModel.ImLoginListener imLoginListener) {
        this.listener = imLoginListener;
    }

    @Override
    public final void onError(int i, String str) {
        ImClientHolder imClientHolder = ImClientHolder.instance;
        FailureLog.error("EMClient login: onError : error code = ", i, ", errMsg = ", str, "b");
        ImClientHolder.LoginListener loginListener = this.listener;
        if (loginListener != null) {
            // Handled like success, as the log line reports the same user already logged in.
            if (i == 200) {
                Log.d("b", "EMClient login: Same User is already login. onError : error code = " + i + ", errMsg = " + str);
                MessageViewModel.ImLoginListener imLoginListener = (MessageViewModel.ImLoginListener) loginListener;
                MessageViewModel messageViewModel = imLoginListener.viewModel;
                messageViewModel.loggedIn = true;
                messageViewModel.loadConversations();
                return;
            }
            MessageViewModel.ImLoginListener imLoginListener2 = (MessageViewModel.ImLoginListener) loginListener;
            FailureLog.error("环信登录失败 code: ", i, ", error: ", str, "MessageViewModel");
            if (i == 204) {
                MessageViewModel messageViewModel2 = imLoginListener2.viewModel;
                int i2 = messageViewModel2.retryCount;
                // The failure toast appears only when retryCount is exactly 1; other counts just
                // log.
                if (i2 == 1) {
                    ToastUtils.showFailed(ResourceUtils.getString(R.string.im_login_retry_tip));
                }
                Log.e("MessageViewModel", "IM server login failed, retrying... retryCount = " + i2);
                Thread thread = new Thread(new RegisterEaseMobTask(imLoginListener2.viewModel));
                // The new thread is stored on the view model before it starts, replacing any
                // earlier reference.
                messageViewModel2.refreshThread = thread;
                if (!thread.isAlive()) {
                    messageViewModel2.refreshThread.start();
                }
            }
        }
    }

    @Override
    public final void onProgress(int i, String str) {
        ImClientHolder imClientHolder = ImClientHolder.instance;
        Log.d("b", "EMClient login: onProgress: progress = " + i + ", status = " + str);
    }

    @Override
    public final void onSuccess() {
        // Groups and conversations are loaded into the client before the listener is notified.
        EMClient.getInstance().groupManager().loadAllGroups();
        EMClient.getInstance().chatManager().loadAllConversations();
        ImClientHolder imClientHolder = ImClientHolder.instance;
        Log.d("b", "EMClient login: onSuccess......");
        ImClientHolder.LoginListener loginListener = this.listener;
        if (loginListener != null) {
            MessageViewModel messageViewModel = ((MessageViewModel.ImLoginListener) loginListener).viewModel;
            messageViewModel.loggedIn = true;
            messageViewModel.loadConversations();
        }
    }
}
