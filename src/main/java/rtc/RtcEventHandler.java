/*
 * Receives the RTC engine's callbacks, logs most of them with readable labels, and forwards some
 * of them to one RtcEventListener held in the public listener field. Volume reports, call
 * statistics, connection loss, join success, token-expiry warnings and remote mute changes reach
 * the listener. Role changes, errors, route and connection-state changes, leave, rejoin,
 * registration, token requests and user joins are only logged, and remote audio state changes go
 * to the superclass alone. Each forwarding method checks listener for null first, so events that
 * arrive while no listener is set are dropped without error. RtcManager creates one instance per
 * engine and sets listener through setEventListener.
 */
package rtc;

import android.util.Log;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.IRtcEngineEventHandler;

public final class RtcEventHandler extends IRtcEngineEventHandler {
    private static final String TAG = "MyRtcEventHandler";

    /**
     * Single subscriber: assigning a listener replaces the previous one, and null turns forwarding
     * off. It is read without synchronization on every forwarded callback.
     */
    public RtcEventListener listener;

    @Override
    public final void onAudioRouteChanged(int routing) {
        super.onAudioRouteChanged(routing);
        String info;
        // Maps route codes to Chinese labels for the log only. Code 4, and any code not listed,
        // gets the default-route label, and the raw number is appended so nothing is lost.
        switch (routing) {
            case 0:
                info = "耳麦";
                break;
            case 1:
                info = "听筒";
                break;
            case 2:
                info = "耳机";
                break;
            case 3:
                info = "扬声器";
                break;
            case 5:
                info = "蓝牙耳机";
                break;
            default:
                info = "默认音频路由";
                break;
        }
        Log.d(TAG, "RTC onAudioRouteChanged: routing = " + info + "[" + routing + "]");

    }


    @Override
    public final void onAudioVolumeIndication(final IRtcEngineEventHandler.AudioVolumeInfo[] speakers, final int totalVolume) {
        super.onAudioVolumeIndication(speakers, totalVolume);
        // totalVolume is not forwarded; the listener only receives the per-speaker array. Reports
        // come at the cadence set by enableAudioVolumeIndication in RtcManager: every 300 ms, so
        // about three calls a second.
        if (listener != null) {
            listener.onVolumeIndication(speakers);
        }
    }

    /**
     * 通话相关的统计信息回调
     *
     * @param stats 通话的统计信息
     */
    @Override
    public final void onRtcStats(RtcStats stats) {
        super.onRtcStats(stats);
        if (listener != null) {
            listener.onRtcStats(stats);
        }
    }


    @Override
    public final void onClientRoleChangeFailed(int reason, int currentRole) {
        super.onClientRoleChangeFailed(reason, currentRole);
        Log.e(TAG, "RTC onClientRoleChangeFailed : " +
                "reason =  " + reason +
                " , currentRole = " + currentRole);
    }

    @Override
    public final void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
        super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
        // Any role other than broadcaster is labelled as audience in the log, including unexpected
        // values.
        Log.e(TAG, "RTC onClientRoleChanged: oldRole = " + (oldRole == Constants.CLIENT_ROLE_BROADCASTER ? "主播" : "观众") + " , newRole = " + (newRole == Constants.CLIENT_ROLE_BROADCASTER ? "主播" : "观众"));
    }

    @Override
    public final void onConnectionLost() {
        // Logged before super and the listener call, so the loss appears in the log even if the
        // listener throws.
        Log.e(TAG, "RTC onConnectionLost ");
        super.onConnectionLost();
        if (listener != null) listener.onConnectionLost();
    }


    @Override
    public final void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        // Starts empty, so states outside 1 to 5 are logged with a blank label after the number.
        String stateStr = "";
        switch (state) {
            case 1:
                stateStr = "网络连接断开";
                break;
            case 2:
                stateStr = "建立网络连接中";
                break;
            case 3:
                stateStr = "网络已连接";
                break;
            case 4:
                stateStr = "重新建立网络连接中";
                break;
            case 5:
                stateStr = "网络连接失败";
                break;
        }

        // The initial value is always overwritten below. Reasons 0 to 17 get a label and any other
        // reason ends up blank; for example, reason 20 is logged as "20 : ".
        String reasonStr = "网络连接断开";
        switch (reason) {
            case 0:
                reasonStr = "网络连接断开";
                break;
            case 1:
                reasonStr = "成功加入频道";
                break;
            case 2:
                reasonStr = "网络连接中断";
                break;
            case 3:
                reasonStr = "网络连接被服务器禁止";
                break;
            case 4:
                reasonStr = "加入频道失败";
                break;
            case 5:
                reasonStr = "离开频道";
                break;
            case 6:
                reasonStr = "不是有效的 APP ID。请更换有效的 APP ID 重新加入频道";
                break;
            case 7:
                reasonStr = "不是有效的频道名。请更换有效的频道名重新加入频道。";
                break;
            case 8:
                reasonStr = "生成的 Token 无效。";
                break;
            case 9:
                reasonStr = "当前使用的 Token 过期";
                break;
            case 10:
                reasonStr = "此用户被服务器禁止 ";
                break;
            case 11:
                reasonStr = "由于设置了代理服务器，SDK 尝试重连  ";
                break;
            case 12:
                reasonStr = "更新 Token 引起网络连接状态改变  ";
                break;
            case 13:
                reasonStr = "客户端 IP 地址变更，可能是由于网络类型，或网络运营商的 IP 或端口发生改变引起 。 ";
                break;
            case 14:
                reasonStr = "SDK 和服务器连接保活超时，进入自动重连状态  ";
                break;
            case 15:
                reasonStr = "重新加入频道成功 ";
                break;
            case 16:
                reasonStr = "SDK 和服务器失去连接 ";
                break;
            case 17:
                reasonStr = "连接状态变化由回声测试引起 ";
                break;
            default:
                reasonStr = "";
                break;
        }
        // Separator lines frame the state and reason pair so the two are easy to find together in
        // the log.
        Log.d(TAG, "--------------------------------------------------------------------------------------------------------------------------------");
        Log.d(TAG, "RTC onConnectionStateChanged state  = " + state + " : " + stateStr);
        Log.d(TAG, "RTC onConnectionStateChanged reason = " + reason + " : " + reasonStr);
        Log.d(TAG, "--------------------------------------------------------------------------------------------------------------------------------");


    }

    @Override
    public final void onError(int err) {
        super.onError(err);
        Log.e(TAG, "RTC onError ----- : " + err);
    }

    @Override
    public final void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onJoinChannelSuccess(channel, uid, elapsed);
        Log.d(TAG, "RTC onJoinChannelSuccess channel = " + channel + ", uid = " + uid + ", elapsed = " + elapsed);
        if (listener != null) {
            // The argument order differs from the SDK callback: uid and elapsed come first,
            // channel last.
            listener.onJoinChannelSuccess(uid, elapsed, channel);
        }
    }

    @Override
    public final void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        Log.e(TAG, "RTC onLeaveChannel ......");
    }

    @Override
    public final void onLocalUserRegistered(int uid, String userAccount) {
        super.onLocalUserRegistered(uid, userAccount);
        Log.e(TAG, "RTC onLocalUserRegistered " + uid);
    }

    @Override
    public final void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
        super.onRejoinChannelSuccess(channel, uid, elapsed);
        // Rejoin is not forwarded, so a listener sees only the first join through
        // onJoinChannelSuccess.
        Log.d(TAG, "RTC onRejoinChannelSuccess channel = " + channel + " uid  = " + uid);
    }

    @Override
    public final void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
    }

    @Override
    public final void onRequestToken() {
        super.onRequestToken();

        // Only logged; nothing here renews the token. The listener is involved only in the earlier
        // will-expire warning.
        Log.e(TAG, "RTC onRequestToken token已过期... ");
    }

    @Override
    public final void onTokenPrivilegeWillExpire(String token) {
        super.onTokenPrivilegeWillExpire(token);
        Log.d(TAG, "RTC on Token Privilege Will Expire ..............");
        if (listener != null) {
            // Passing on the expiring token lets the listener act before expiry; this class does
            // nothing else with it.
            listener.onTokenPrivilegeWillExpire(token);
        }

    }

    /**
     * Only logs the joining uid, because RtcEventListener has no method for remote joins.
     */
    @Override
    public final void onUserJoined(int uid, int elapsed) {
        //有新主播加入地时候!
        Log.e(TAG, "RTC 有主播加入............. onUserJoined " + uid);
    }

    @Override
    public final void onUserMuteAudio(int uid, final boolean muted) {
        super.onUserMuteAudio(uid, muted);
        if (listener != null) {
            // The int uid is converted to its decimal string, so 12345 becomes "12345", because
            // the listener takes uids as String.
            listener.onUserMuteAudio(String.valueOf(uid), muted);
        }
    }
}
