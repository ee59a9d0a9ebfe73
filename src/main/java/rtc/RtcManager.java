/*
 * Owns the process-wide RtcEngine through a lazily created singleton that builds the engine on
 * first use and installs a fresh RtcEventHandler. It also provides join, leave, role switching,
 * media-player publishing and teardown. getEngine and initEngine share the rtcEngine field, so any
 * operation that goes through getEngine recreates the engine after destroy has nulled it;
 * leaveChannel does not, and does nothing without an engine. Each initEngine builds a new handler,
 * so setEventListener must be called after the engine exists, and again after any destroy and
 * re-creation, or events reach no listener.
 */
package rtc;

import android.util.Log;

import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.constants.SdkConstants;

import io.agora.rtc2.ChannelMediaOptions;
import io.agora.rtc2.Constants;
import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.RtcEngineConfig;

public final class RtcManager {
    private static final String TAG = "VoiceRtcManager";

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public volatile static RtcManager instance = null;
    public RtcEngine rtcEngine = null;
    public RtcEventHandler eventHandler;

    /**
     * The unsynchronized first check avoids locking once the instance exists. The second check
     * inside the lock stops two threads that both saw null from each creating a manager.
     */
    public static RtcManager getInstance() {
        if (instance == null) {
            synchronized (RtcManager.class) {
                if (instance == null) instance = new RtcManager();
            }
        }
        return instance;
    }

    public final void destroy() {
        Log.d(TAG, "destroyRtc............. rtcEngine is null ?  " + (rtcEngine == null));
        if (rtcEngine != null) {
            try {
                rtcEngine.leaveChannel();
                // RtcEngine.destroy is static and tears down the SDK's engine. rtcEngine is nulled
                // only after both calls succeed, so if either throws, the field keeps the old
                // reference.
                RtcEngine.destroy();
                rtcEngine = null;
                Log.d(TAG, "destroyRtc.............. leaveChannel and destroy 成功");
            } catch (Exception e) {
                Log.e(TAG, "destroyRtc........failed " + e.getMessage());
            }
        }
    }

    public final RtcEngine getEngine() {
        if (rtcEngine == null) return initEngine();
        return rtcEngine;
    }

    /**
     * Returns the existing engine while rtcEngine is set. If create throws, the exception is
     * logged and null is returned, although eventHandler has already been replaced.
     */
    public final RtcEngine initEngine() {
        if (rtcEngine != null) {
            return rtcEngine;
        }

        RtcEngineConfig rtcEngineConfig = new RtcEngineConfig();
        rtcEngineConfig.mContext = BaseApplication.instance.getApplicationContext();
        rtcEngineConfig.mAppId = SdkConstants.agoraAppId_release;
        rtcEngineConfig.mChannelProfile = Constants.CHANNEL_PROFILE_LIVE_BROADCASTING;
        rtcEngineConfig.mAudioScenario = 3;
        eventHandler = new RtcEventHandler();
        rtcEngineConfig.mEventHandler = eventHandler;
        rtcEngineConfig.mLogConfig.level = 0;

        try {
            rtcEngine = RtcEngine.create(rtcEngineConfig);
            // Inside initEngine, getEngine just returns the engine assigned above. The arguments
            // request a volume report every 300 ms with smoothing 3 and voice activity detection,
            // which drives RtcEventHandler.onAudioVolumeIndication. A non-zero return is only
            // logged and initialization continues.
            int ret = getEngine().enableAudioVolumeIndication(300, 3, true);
            if (ret == 0) {
                Log.d(TAG, "enableAudioVolumeIndication..succeed......interval= " + 300 + " , smooth = " + 3 + " , reportVad = " + true);
            } else {
                Log.e(TAG, "enableAudioVolumeIndication...failed!");
            }

            Log.d(TAG, "adjustRecordingSignalVolume change volume to 400");
            // The return value is ignored, so a failure here does not stop the engine from being
            // returned.
            getEngine().adjustRecordingSignalVolume(400);

            Log.d(TAG, "init RtcEngine succeed ...");
        } catch (Exception e) {
            Log.e(TAG, "init RtcEngine failed ......");
            e.printStackTrace();
        }

        return rtcEngine;
    }

    public final int joinChannel2(int optionalUid, String token, String channelName) {
        // the token is a credential and is not written to the log
        Log.d(TAG, "RtcEngine joinChannel channelName = " + channelName + ", optionalUid = " + optionalUid);

        /* 0 : Join a channel successfully.*/
        RtcEngine engine = getEngine();
        if (engine == null) {
            Log.e(TAG, "RtcEngine joinChannel engine is null, channelName = " + channelName);
            // Returns -7 without calling the SDK. This is the same code the table below labels as
            // engine not initialized, so callers can treat both paths alike.
            return -7;
        }
        // The empty string is the optional info argument, and the uid is passed as given. A zero
        // result means the request was accepted; the actual join is reported later through
        // onJoinChannelSuccess.
        int resultCode = engine.joinChannel(token, channelName, "", optionalUid);

        String message;
        // The message is used only for logging, and the caller gets back the raw code. Codes not
        // listed are logged as unknown.
        switch (resultCode) {
            case 0:
                message = "调用成功";
                break;
            case 2:
                message = "参数无效";
                break;
            case -8:
                message = "RtcEngine对象内部状态错误";
                break;
            case 5:
                message = "调用被拒绝";
                break;
            case -2:
                message = "传入的参数无效";
                break;
            case 17:
                message = "加入频道被拒绝。";
                break;
            case -7:
                message = "RtcEngine对象尚未初始化";
                break;
            case -3:
                message = "RtcEngine对象初始化失败";
                break;
            case -17:
                message = "加入频道被拒绝";
                break;
            case -121:
                message = "用户 ID 无效";
                break;
            case -102:
                message = "频道名无效";
                break;
            case 3:
                message = "SDK 初始化失败，请尝试重新初始化 SDK";
                break;
            default:
                message = "未知";
                break;
        }

        Log.d(TAG, "RtcEngine joinChannel resultCode = " + resultCode + " , channelName = " + channelName + ", optionalUid = " + optionalUid);
        // Non-zero results are logged at error level with their message so failures stand out.
        if (resultCode != 0) {
            Log.e(TAG, "RtcEngine joinChannel resultCode = " + resultCode + " , message = " + message);
        } else {
            Log.d(TAG, "RtcEngine joinChannel resultCode = " + resultCode + " , message = " + message);
        }
        return resultCode;
    }

    public final void leaveChannel() {
        Log.d(TAG, " leaveChannel 离开RTC频道 rtcEngine = " + (rtcEngine != null));
        // Unlike the other operations, this neither creates an engine nor nulls it, so the engine
        // stays reusable for another join.
        if (rtcEngine != null) {
            rtcEngine.leaveChannel();
            Log.d(TAG, "RTC leaveChannel 离开RTC频道 成功.....................");
        }
    }


    public final void setEventListener(RtcEventListener eventListener) {
        Log.d(TAG, "registerRtcEventListener eventHandler " + (eventHandler != null));
        // If this is called before initEngine, the listener is discarded without notice, since no
        // handler exists yet.
        if (eventHandler != null) {
            eventHandler.listener = eventListener;
        }
    }

    public final void setClientRole2(boolean isBroadcast) {
        int newRole = isBroadcast ? Constants.CLIENT_ROLE_BROADCASTER : Constants.CLIENT_ROLE_AUDIENCE;
        Log.e(TAG, "setClientRole 切换用户身份 role = " + newRole + " , " + (newRole == Constants.CLIENT_ROLE_BROADCASTER ? "CLIENT_ROLE_BROADCASTER" : "CLIENT_ROLE_AUDIENCE"));
        Log.d(TAG, "setClientRole 新角色 = " + (newRole == Constants.CLIENT_ROLE_BROADCASTER ? "主播" : "观众"));
        RtcEngine engine = getEngine();
        // Goes through getEngine, so switching role can create the engine as a side effect.
        if (engine != null) engine.setClientRole(newRole);
    }


    public final void publishMediaPlayer(int mediaPlayerId, boolean publish) {
        // publishes or stops publishing the audio track of the given media player in the channel
        ChannelMediaOptions option = new ChannelMediaOptions();
        // Only the media-player fields are assigned here; no other fields of the new
        // ChannelMediaOptions are set before it is applied to the current channel.
        option.publishMediaPlayerId = mediaPlayerId;
        option.publishMediaPlayerAudioTrack = publish;
        RtcEngine engine = getEngine();
        if (engine != null) engine.updateChannelMediaOptions(option);
    }


}
