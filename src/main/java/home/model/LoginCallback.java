/*
 * Logs the outcome of the chat-client login that UserInfoCallback starts: errors go through
 * FailureLog.error with code and message, and progress and success are only logged; nothing is
 * posted to any model.
 */
package home.model;

import android.util.Log;

import com.hyphenate.EMCallBack;

public final class LoginCallback implements EMCallBack {
    @Override
    public final void onError(int errorCode, String msg) {
       androidx.constraintlayout.core.state.FailureLog.error("EMClient login: onError: code = ", errorCode, ", error = ", msg, "j");
    }

    @Override
    public final void onProgress(int progress, String status) {
        Log.d("j", "EMClient login: onProgress progress = " + progress + ", status = " + status);
    }

    @Override
    public final void onSuccess() {
        Log.d("j", "EMClient login: onSuccess...... ");
    }
}
