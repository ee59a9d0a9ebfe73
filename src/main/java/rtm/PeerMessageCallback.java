/*
 * Wraps the caller's callback for a peer message sent by sendToPeerMessage, logging failures and
 * passing both outcomes through unchanged.
 */
package rtm;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * 点对点消息发送回调
 */
public final class PeerMessageCallback implements ResultCallback<Void> {
    public final ResultCallback callback;

    /**
     * The wrapped callback is called without a null check, so it must not be null.
     */
    public PeerMessageCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Void aVoid) {
        callback.onSuccess(aVoid);
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Log.e(RtmClientManager.TAG, "RTM 发送消息失败：" + errorInfo.toString());
        callback.onFailure(errorInfo);
    }
}
