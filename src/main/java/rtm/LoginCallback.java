/*
 * Applies the outcome of an RTM login to the RtmClientManager's loggedIn and loginInProgress flags
 * and logs it.
 */
package rtm;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * 登录 Rtm 回调
 */
public final class LoginCallback implements ResultCallback<Void> {
    public final RtmClientManager manager;

    public LoginCallback(RtmClientManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        manager.loggedIn = true;
        manager.loginInProgress = false;
        Log.d(RtmClientManager.TAG, "RTM login(): success +++++++++++++++++++++");
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        // 更改登录状态
        manager.loginInProgress = false;
        // 处理不同错误编码
        if (errorInfo.getErrorCode() == 8) {
            manager.loggedIn = true;
            Log.d(RtmClientManager.TAG, "RTM login(): client is already login, " + "code = " + errorInfo.getErrorCode() + ", Description = " + errorInfo.getErrorDescription());
        } else {
            manager.loggedIn = false;
            Log.e(RtmClientManager.TAG, "RTM login(): client login failed, " + "code = " + errorInfo.getErrorCode() + ", Description = " + errorInfo.getErrorDescription());
        }
    }
}
