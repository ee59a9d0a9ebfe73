/*
 * Result handler for the RTM logout that RtmClientManager starts when the account logs in
 * elsewhere. It logs success, or the error code and description on failure, and changes no login
 * flags.
 */
package rtm;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * 退出 Rtm 回调
 */
public final class LogoutCallback implements ResultCallback<Void> {
    @Override
    public final void onSuccess(Void aVoid) {
        Log.d(RtmClientManager.TAG, "RTM logout success +++++++++++++++++++++");
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Log.e(RtmClientManager.TAG, "RTM logout failed: "  + "errorInfo.getErrorCode = " + errorInfo.getErrorCode() + ", errorInfo.getErrorDescription" +errorInfo.getErrorDescription());
    }
}
