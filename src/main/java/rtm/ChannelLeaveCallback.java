/*
 * Receives the result of leaving an RTM channel and only logs it under the channel manager's tag.
 * Neither outcome changes any state.
 */
package rtm;

import android.util.Log;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;

/**
 * Rtm Channel 退频道回调
 */
public final class ChannelLeaveCallback implements ResultCallback<Void> {
    @Override
    public final void onSuccess(Void aVoid) {
        Log.d(RtmChannelManager.TAG, "RTM leave onSuccess ");
    }

    @Override
    public final void onFailure(ErrorInfo errorInfo) {
        Log.d(RtmChannelManager.TAG, "RTM leave onFail" + errorInfo.toString());
    }
}
