/*
 * Default completion handler for channel messages sent by RtmChannelManager.sendChannelMessage:
 * success is ignored, and failure is logged without the error details.
 */
package rtm;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * Rtm 频道消息发送回调
 */
public final class ChannelSendCallback implements ResultCallback<Void> {
    @Override
    public final void onSuccess(Void aVoid) {
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Log.e(RtmChannelManager.TAG, "RTM sendChannelMessage 发送频道消息失败");
    }
}
