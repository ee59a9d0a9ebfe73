package rtc;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Receives the subset of engine callbacks that RtcEventHandler forwards. All other events are only
 * logged there.
 */
public interface RtcEventListener{

    /**
     * 该回调描述当前会话中谁正在说话
     *
     * @param speakers 说话人的音量信息列表
     */
    void onVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers);


    /**
     * 通话中的实时统计信息回调
     *
     * @param stats 通话的统计信息
     */
    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);


    /**
     * 与服务器的连接丢失时提醒
     */
    void onConnectionLost();


    /**
     * Token 即将过期回调
     *
     * @param token
     */
    void onTokenPrivilegeWillExpire(String token);


    /**
     * 远端用户静音状态变化回调
     *
     * @param uid
     * @param muted
     */
    void onUserMuteAudio(String uid, boolean muted);

    /**
     * 本地用户成功加入频道时回调。
     */
    void onJoinChannelSuccess(int uid, int elapsed, String channel);
}
