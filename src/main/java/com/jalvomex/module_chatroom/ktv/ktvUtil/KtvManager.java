/*
 * Singleton that drives a room's karaoke song state. It sends status changes to the server through
 * ktvApi, and on success passes the returned room song to a MainThreadDispatch, which delivers it
 * to registered RoomKtvEventCallback listeners on the main thread. It can also broadcast that song
 * on the RTM channel as a message of type 3001. Listener registration and the direct event methods
 * use that same dispatcher. It also formats a song-count label and caches one Agora data stream
 * id.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import android.annotation.SuppressLint;
import android.support.v4.media.ApiClientSteps;

import androidx.annotation.NonNull;

import app.api.ApiClient;
import observer.RequestObserver;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.bean.MessageKTVBean;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.bean.UpdateRoomSongBean;
import com.jalvomex.module_chatroom.ktv.ui.KtvFragment;
import com.welretra.lib_base.BaseApplication;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;

import io.reactivex.rxjava3.core.Observable;

import io.agora.rtc2.DataStreamConfig;

import java.util.HashMap;

import json.JsonConverter;

import rtc.RtcManager;

import rtm.RtmChannelManager;

/**
 * KTV 核心类
 */

public final class KtvManager {
    /**
     * Status codes sent to the server as the status parameter; switchKtvRoomSong hard-codes "6",
     * which is STATUS_END.
     */
    public static final int STATUS_NOT_SUNG = 1;  // 1.未唱
    public static final int STATUS_PREPARING = 2; // 2.准备中
    public static final int STATUS_SINGING = 3;   // 3.在唱
    public static final int STATUS_PAUSE = 4;     // 4.暂停
    public static final int STATUS_UNDERRATING = 5;
    public static final int STATUS_END = 6;         // 6.完结
    public static final int STATUS_GIVE_UP = 7;     // 7.放弃


    /**
     * All listener calls and server-result notifications pass through this one dispatcher, so
     * callbacks run on the main looper whichever thread triggered them.
     */
    private final MainThreadDispatch mMainThreadDispatch = new MainThreadDispatch();

    /**
     * Only read here, by ktvLowerMic, to decide whether leaving the mic must end the current song.
     */
    public static boolean isKtvPlay = false;
    public static String ktvOnLine;
    public int songNum;

    //单例模式
    private static volatile KtvManager instance;

    /**
     * Double-checked locking: volatile publishes the fully built instance, and the second null
     * check stops two threads that both saw null from creating two.
     */
    public static KtvManager Instance() {
        {
            if (instance == null) {
                synchronized (KtvManager.class) {
                    if (instance == null) {
                        instance = new KtvManager();
                    }
                }
            }
            return instance;
        }
    }

    public void addRoomEventCallback(@NonNull RoomKtvEventCallback callback) {
        mMainThreadDispatch.addRoomEventCallback(callback);
    }

    /**
     * Zero or negative gives the R.string.song text, 1 to 99 gives the number, above 99 gives
     * "99+"; e.g. 5 returns "5", 100 returns "99+". The count is also stored in songNum.
     */
    public String getKtvSongNum(int num) {
        String songNumStr = BaseApplication.instance.getString(R.string.song);
        this.songNum = num;
        if (songNum > 0) {
            if (songNum > 99) {
                songNumStr = "99+";
            } else {
                songNumStr = String.valueOf(songNum);
            }
        }
        return songNumStr;
    }

    /**
     * Created on the first call only and then reused; ordered and syncWithAudio make data messages
     * arrive in order and aligned with the audio stream.
     */
    public Integer getStreamId() {
        if (mStreamId == null) {
            DataStreamConfig streamConfig = new DataStreamConfig();
            streamConfig.syncWithAudio = true;
            streamConfig.ordered = true;
            mStreamId = RtcManager.getInstance().getEngine().createDataStream(streamConfig);
        }
        return mStreamId;
    }

    //下麦
    public void ktvLowerMic() {
        // Acts only while a song is playing and the current user is the fragment's singer; the
        // song is then ended through switchKtvRoomSong, which also notifies listeners and the
        // channel.
        if (isKtvPlay) {
            if (GamfunUtils.getCurrentUserId().equals(KtvFragment.getKtvFragment().getSongUserBean().userId)) {
                KtvRoomSongInfoBean ktvRoomSongBean = KtvFragment.getKtvFragment().getSingKtvRoomSongBean();
                KtvManager.Instance().switchKtvRoomSong(ktvRoomSongBean);
            }
        }
    }

    public void removeRoomEventCallback(@NonNull RoomKtvEventCallback callback) {
        mMainThreadDispatch.removeRoomEventCallback(callback);
    }

    public void songMusic(KtvSongListBean bean) {//点歌
        mMainThreadDispatch.songMusic(bean);
    }

    public void startMusic(KtvRoomSongInfoBean bean) {//开始歌曲
        mMainThreadDispatch.startMusic(bean);
    }

    /**
     * Marks the room song ended on the server with status 6; bean.ktvSongInfo must be non-null
     * because its id is read. onFailure does nothing, so listeners hear only of successful
     * switches.
     */
    @SuppressLint("CheckResult")
    public void switchKtvRoomSong(KtvRoomSongInfoBean bean) {
        //切歌
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", bean.roomId);
        params.put("ktvRoomSongId", bean.id);
        params.put("ktvRoomId", bean.ktvRoomId);
        params.put("ktvSongId", bean.ktvSongInfo.id);
        params.put("status", "6");
        Observable<BaseBean<UpdateRoomSongBean>> apiCall = ApiClient.createService(ktvApi.class).switchKtvRoomSong(params);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<UpdateRoomSongBean>>() {

            @Override
            public void onSuccess(BaseBean<UpdateRoomSongBean> response, boolean isCache) {
                // Local listeners are told first, then the server's version of the song is sent
                // over the RTM channel.
                KtvManager.Instance().switchMusic(response.getResult().ktvRoomSong);
                //推送切歌
                MessageBean messageBean = new MessageBean<>(3001);
                MessageKTVBean messageKTVBean = new MessageKTVBean(response.getResult().ktvRoomSong);
                // data is JSON-encoded here and the whole MessageBean is encoded again, so
                // receivers must decode data as a nested JSON string.
                messageBean.data = JsonConverter.encoder.toJson(messageKTVBean);
                String data = JsonConverter.toJson(messageBean);
                RtmChannelManager.getInstance().sendChannelMessage(data);
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        }), apiCall);
    }

    public void switchMusic(KtvRoomSongInfoBean bean) {//切歌
        mMainThreadDispatch.switchMusic(bean);
    }

    public void upDateMusicStatus(KtvRoomSongInfoBean bean) {//唱歌状态
        mMainThreadDispatch.upDateMusicStatus(bean);
    }

    @SuppressLint("CheckResult")
    public void updateKtvRoomSong(int status, KtvRoomSongInfoBean bean, boolean isSengRtm) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("roomId", bean.roomId);
        params.put("ktvRoomSongId", bean.id);
        params.put("ktvRoomId", bean.ktvRoomId);
        params.put("status", status);
        Observable<BaseBean<UpdateRoomSongBean>> apiCall = ApiClient.createService(ktvApi.class).updateKtvRoomSong(params);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<UpdateRoomSongBean>>() {

            @Override
            public void onSuccess(BaseBean<UpdateRoomSongBean> response, boolean isCache) {
                KtvManager.Instance().upDateMusicStatus(response.getResult().ktvRoomSong);
                if (isSengRtm) {//发送更新状态
                    MessageBean messageBean = new MessageBean<>(3001);
                    MessageKTVBean messageKTVBean = new MessageKTVBean(response.getResult().ktvRoomSong);
                    messageBean.data = JsonConverter.encoder.toJson(messageKTVBean);
                    String data = JsonConverter.toJson(messageBean);
                    RtmChannelManager.getInstance().sendChannelMessage(data);
                }
            }

            @Override
            public void onFailure(int code, String errorMsg) {

            }
        }), apiCall);
    }

    /**
     * Null until getStreamId first runs.
     */
    private Integer mStreamId;
}
