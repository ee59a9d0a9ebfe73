/*
 * Holds the app's single RTM channel: createChannelAndJoin builds it from the shared RtmClient
 * obtained through RtmClientManager, sends go through it, and leaveAndReleaseChannel tears it down
 * and clears the field. The manager registers itself as the channel's listener. Incoming channel
 * messages are forwarded to the optional RtmEventListener along with the sender's user id, while
 * attribute, member and count events are only logged. The channel field is shared without locking,
 * and sends made while it is null are dropped with an error log.
 */
package rtm;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import io.agora.rtm.ResultCallback;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import java.util.List;

/**
 * Rtm 房间消息的统一管理类
 */
public final class RtmChannelManager implements RtmChannelListener {
    /**
     * Log tag also used by the channel leave and send callbacks.
     */
    static final String TAG = "a";

    /**
     * Rtm 房间消息管理类的唯一实例
     */
    public static volatile RtmChannelManager instance = null;
    /**
     * 房间消息实例
     */
    public RtmChannel channel;
    /**
     * Rtm 频道消息交互回调
     */
    public RtmEventListener listener;

    /**
     * Lazily creates the manager, locking only while the field is null; the volatile field makes
     * the new instance visible to other threads once assigned.
     */
    public static RtmChannelManager getInstance() {
        if (instance == null) {
            synchronized (RtmChannelManager.class) {
                if (instance == null) {
                    instance = new RtmChannelManager();
                }
            }
        }
        return instance;
    }

    /**
     * 创建频道实例并加入频道
     */
    public final void createChannelAndJoin(String channelId, ResultCallback<Void> callback) {
        try {
            // getRtmClient creates the client on first use, and passing this makes the manager
            // receive the channel's events. Calling this again replaces any channel reference
            // already in the field.
            channel = RtmClientManager.getInstance().getRtmClient().createChannel(channelId, this);
            Log.d(TAG, "RTM createChannelAndJoin rtmChannel = " + (channel == null));
            // If createChannel returns null, this dereference throws and the catch below logs it.
            // In that case join is never attempted and the callback is never called.
            Log.d(TAG, "RTM createChannelAndJoin rtmChannel.getId() = " + channel.getId());
            channel.join(callback);
        } catch (Exception e) {
            Log.e(TAG, "RTM createChannelAndJoin rtmChannel errMessage = " + e.getMessage());
        }
    }

    /**
     * 退出并释放频道实例
     */
    public final void leaveAndReleaseChannel() {
        Log.d(TAG, "RTM leaveAndReleaseChannel ....................." + (channel != null));
        if (channel != null) {
            // Leave is started and the channel is released right after, without waiting for
            // ChannelLeaveCallback. Nulling the field turns later sends into logged no-ops.
            channel.leave(new ChannelLeaveCallback());
            channel.release();
            channel = null;
        }
    }

    /**
     * 发送频道消息
     */
    public final void sendChannelMessage(@NonNull String message) {
        // Null or empty text returns before any client call. An RtmMessage is still created when
        // the channel turns out to be null below.
        if (TextUtils.isEmpty(message)) return;
        Log.d(TAG, "RTM sendChannelMessage message = " +  message);
        RtmMessage rtmMessage = RtmClientManager.getInstance().getRtmClient().createMessage();
        rtmMessage.setText(message);
        if (channel == null) {
            Log.e(TAG, "RTM sendChannelMessage: rtmChannel is null");
            return;
        }
        channel.sendMessage(rtmMessage, new ChannelSendCallback());
    }

    /**
     * Unlike sendChannelMessage, this checks the client and the channel before building the
     * message and does not filter empty text. When either is missing it returns without calling
     * the callback.
     */
    public final void sendChannelMessageWithCallback(String message, ResultCallback<Void> callback) {
        // check
        if (RtmClientManager.getInstance().getRtmClient() == null) {
            Log.e(TAG, "RTM sendChannelMessage: getRtmClient is null");
            return;
        }
        if (channel == null) {
            Log.e(TAG, "RTM sendChannelMessage: rtmChannel is null");
            return;
        }
        // send message
        RtmMessage rtmMessage = RtmClientManager.getInstance().getRtmClient().createMessage();
        rtmMessage.setText(message);
        channel.sendMessage(rtmMessage, callback);
    }

    @Override
    public final void onAttributesUpdated(List<RtmChannelAttribute> list) {
        // Logs the key, value, last updater and update timestamp of each attribute.
        for (RtmChannelAttribute rtmChannelAttribute : list) {
            Log.i(TAG, rtmChannelAttribute.getKey() + " onAttributesUpdated  " + rtmChannelAttribute.getValue());
            Log.i(TAG, rtmChannelAttribute.getLastUpdateUserId() + " onAttributesUpdated  " + rtmChannelAttribute.getLastUpdateTs());
        }
    }

    @Override
    public final void onMemberCountUpdated(int i) {
        androidx.constraintlayout.core.LogSteps.debug("RTM onMemberCountUpdated Count = ", i, TAG);
    }

    @Override
    public final void onMemberJoined(RtmChannelMember rtmChannelMember) {
        Log.d(TAG, "RTM onMemberJoined ChannelId =  " + rtmChannelMember.getChannelId() + " UserId = " + rtmChannelMember.getUserId());
    }

    @Override
    public final void onMemberLeft(RtmChannelMember rtmChannelMember) {
        Log.d(TAG, "RTM onMemberLeft ChannelId = " + rtmChannelMember.getChannelId() + " UserId = " + rtmChannelMember.getUserId());
    }

    @Override
    public final void onMessageReceived(@NonNull RtmMessage rtmMessage, @NonNull RtmChannelMember rtmChannelMember) {
        // The sender's user id becomes the second argument of onChannelMessage. With no listener
        // the message is dropped, whereas RtmClientManager stores peer messages that arrive
        // without a listener.
        String from = rtmChannelMember.getUserId();
        if (listener != null) {
            listener.onChannelMessage(rtmMessage, from);
        }
    }
}
