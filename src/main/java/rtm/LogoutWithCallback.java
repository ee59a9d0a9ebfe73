/*
 * Passes the RTM logout result on to an optional network RequestCallback: success calls onSuccess,
 * and failure calls onError and logs the error code and description.
 */
package rtm;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

import network.RequestCallback;

/**
 * rtm 退出登录，可携带回调
 */
public final class LogoutWithCallback implements ResultCallback<Void> {
    public final RequestCallback callback;

    /**
     * The no-argument form stores a null callback, so only logging happens.
     */
    public LogoutWithCallback() {
        this(null);
    }

    public LogoutWithCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        Log.d(RtmClientManager.TAG, "RTM logout with callback, success +++++++++++++++++++++");
        if (callback != null) {
            callback.onSuccess();
        }
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        if (callback != null) {
            // The caller receives an empty string, not the ErrorInfo; the details appear only in
            // the log below.
            callback.onError("");
        }
        Log.e(RtmClientManager.TAG, "RTM logout with callback, failed: "  + "errorInfo.getErrorCode = " + errorInfo.getErrorCode() + ", errorInfo.getErrorDescription" +errorInfo.getErrorDescription());
    }
}
