/*
 * Hosts the karaoke room panel, keeping a lyric view and a local music player in step with the
 * room's current song. The song state comes from two sources: a server fetch in getKtvRoomSong and
 * status events pushed through KtvManager to simpleKtvEventCallback. Both feed status values 1, 2,
 * 3, 6 and 7 into choices to show the song, run a countdown, start playback or fetch again.
 * onViewCreated creates the RTC media player, registers for room events, wires the lyric view's
 * buttons, builds the countdown and does the first fetch; onDestroyView undoes this. The callbacks
 * share mediaPlayer, the lyric view's song bean and isResourceReady.
 */
package com.jalvomex.module_chatroom.ktv.ui;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.media.ApiClientSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.jalvomex.module_chatroom.databinding.FragmentKtvViewBinding;
import com.jalvomex.module_chatroom.ktv.api.ktvApi;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;
import com.jalvomex.module_chatroom.ktv.dialog.ConfirmSingingDialog;
import com.jalvomex.module_chatroom.ktv.dialog.RoomChooseSongDialog;
import com.jalvomex.module_chatroom.ktv.dialog.SwitchMusicDialog;
import com.jalvomex.module_chatroom.ktv.ktvUtil.BaseMusicPlayer;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.jalvomex.module_chatroom.ktv.ktvUtil.SimpleKtvEventCallback;
import com.jalvomex.module_chatroom.ktv.ktvUtil.SingleMusicPlayer;
import com.jalvomex.module_chatroom.viewmodel.ChatRoomViewModel;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.GamfunUtils;

import observer.RequestObserver;

import io.reactivex.rxjava3.core.Observable;

import io.agora.lrcview.LrcLoadUtils;
import io.agora.lrcview.bean.LrcData;
import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;

import java.io.File;
import java.util.HashMap;

import app.api.ApiClient;

import rtc.RtcManager;

public class KTVRoomFragment extends Fragment {
    private static final String TAG = "KTVRoomFragment";

    private ChatRoomViewModel mViewModel;

    private FragmentKtvViewBinding mBinding;

    /**
     * Supplies the room id for the current-song request. It is set from the view model in onCreate
     * or through setKtvRoomBean, and getKtvRoomSong uses it without a null check, so it must be
     * set before the view is created.
     */
    private KtvRoomBean mKtvRoomBean;

    private RoomChooseSongDialog roomChooseSongDialog;

    private ConfirmSingingDialog confirmSingingDialog;
    private SwitchMusicDialog switchMusicDialog;
    private KtvLrcControlView mLrcControlView;// 歌词

    private CountDownTimer countDownTimer;
    /**
     * Exists only between onViewCreated and onDestroyView; the song-event and fetch callbacks
     * check it for null so they do nothing after teardown.
     */
    public IMediaPlayer mediaPlayer;
    private SingleMusicPlayer singleMusicPlayer;
    public BaseInterface.OnChatroomManyCallBack onChatroomManyCallBack;

    /**
     * Goes false when a song starts preparing and true once its lyrics and audio are ready;
     * switch-music clicks are ignored while it is false.
     */
    private boolean isResourceReady = false;

    /**
     * Moves the lyric view through one song: disabled while preparing, loaded with the parsed
     * lyrics file when ready, given the total length on open, advanced on each position report and
     * reset on completion.
     */
    private final BaseMusicPlayer.Callback mMusicCallback = new BaseMusicPlayer.Callback() {
        /**
         * 当在准备 要播放的歌准备资源
         */
        @Override
        public void onPrepareResource() {
            mLrcControlView.setEnabled(false);
            isResourceReady = false;
        }

        /**
         * 准备资源完成
         *
         * @param ktvSongInfo 准备的歌信息
         */
        @Override
        public void onResourceReady(@NonNull KtvSongListBean ktvSongInfo) {
            mLrcControlView.setEnabled(true);
            isResourceReady = true;
            File lrcFile = ktvSongInfo.getFileLrc();
            LrcData lrcData = LrcLoadUtils.parse(lrcFile);
            Log.e(TAG,lrcFile.toString());
            mBinding.lrcControlView.getLrcView().setLrcData(lrcData);
        }

        /**
         * 歌词倒计时
         *
         * @param time 倒数时间
         */
        @Override
        public void onReceivedCountdown(int time) {

        }

        /**
         * 加载歌曲
         */
        @Override
        public void onMusicOpening() {
        }

        /**
         * 加载歌曲完成
         *
         * @param duration 歌词总时间
         */
        @Override
        public void onMusicOpenCompleted(long duration) {
            mLrcControlView.getLrcView().setTotalDuration(duration);
        }

        @Override
        public void onMusicOpenError(int e) {

        }

        /**
         * 当歌播放中
         */
        @Override
        public void onMusicPlaying() {
        }

        /**
         * 当歌播放停止
         */
        @Override
        public void onMusicStop() {
        }

        /**
         * 当歌播放暂停
         */
        @Override
        public void onMusicPause() {
        }

        /**
         * 歌词播放发生改变
         *
         * @param position 播放位置
         */
        @Override
        public void onMusicPositionChanged(long position) {
            mLrcControlView.getLrcView().updateTime(position);
        }

        /**
         * 当歌请求播放下首的回调
         */
        @Override
        public void onMusicCompleted() {
            mLrcControlView.getLrcView().reset();
            // On completion the media player stops publishing to the channel. Only the user who
            // ordered the song reports status 6, so a single member sends the end of the song.
            KtvRoomSongInfoBean ktvRoomSongBean = mLrcControlView.getKtvRoomSongBean();
            if (ktvRoomSongBean != null) {
                RtcManager.getInstance().publishMediaPlayer(mediaPlayer.getMediaPlayerId(), false);
                if (GamfunUtils.getCurrentUserId().equals(ktvRoomSongBean.userId)) {
                    KtvManager.Instance().updateKtvRoomSong(6, ktvRoomSongBean, true);
                }
            }
        }
    };
    /**
     * Receives room song events while registered with KtvManager, which is from onViewCreated
     * until onDestroyView.
     */
    private final SimpleKtvEventCallback simpleKtvEventCallback = new SimpleKtvEventCallback() {

        @Override
        public void songMusic(KtvSongListBean ktvSongListBean) {
            super.songMusic(ktvSongListBean);
            // Both a player and a current song must exist before this check has anything to
            // compare.
            if (mediaPlayer == null || mLrcControlView.ktvRoomSongInfoBean == null) {
                return;
            }
            // An idle player with a song not at status 2 triggers a fresh fetch so playback can
            // catch up with the server; a song at status 2 is left to its countdown.
            if(mediaPlayer.getState() ==Constants.MediaPlayerState.PLAYER_STATE_IDLE){
                if(2 !=mLrcControlView.ktvRoomSongInfoBean.status){
                    getKtvRoomSong();
                }
            }
        }

        @Override
        public void upDateMusicStatus(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
            super.upDateMusicStatus(ktvRoomSongInfoBean);
            // Dispatch on status: 1 only shows the song; 2 starts the countdown, and the song's
            // owner also gets the confirm dialog; 3 publishes and prepares playback; 6 refetches;
            // 7 shows the data and then refetches.
            if (ktvRoomSongInfoBean.status == 1) {//选歌
                mLrcControlView.setData(ktvRoomSongInfoBean);
            } else if (ktvRoomSongInfoBean.status == 2) {//进入准备阶段
                startCountdown();
                mLrcControlView.setData(ktvRoomSongInfoBean);
                if (GamfunUtils.getCurrentUserId().equals(ktvRoomSongInfoBean.userId)) {
                    showConfirmSinging(ktvRoomSongInfoBean);
                }
            } else if (ktvRoomSongInfoBean.status == 3) {//开始演唱
                startMusic(ktvRoomSongInfoBean);
                mLrcControlView.setData(ktvRoomSongInfoBean);
            } else if (ktvRoomSongInfoBean.status == 6) {//演唱结束
                getKtvRoomSong();
            } else if (ktvRoomSongInfoBean.status == 7) {
                mLrcControlView.setData(ktvRoomSongInfoBean);
                getKtvRoomSong();
            }
        }

        @Override
        public void startMusic(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
            super.startMusic(ktvRoomSongInfoBean);
            mLrcControlView.setData(ktvRoomSongInfoBean);
            // The media player is published to the channel before onMusicChanged prepares the new
            // song on it.
            RtcManager.getInstance().publishMediaPlayer(mediaPlayer.getMediaPlayerId(), true);
            onMusicChanged(ktvRoomSongInfoBean);
        }

        @Override
        public void switchMusic(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
            super.switchMusic(ktvRoomSongInfoBean);
            // Publishing stays on while the local player picks track 1 and stops; the lyric view
            // is re-enabled and the room song is fetched again to learn what plays next.
            RtcManager.getInstance().publishMediaPlayer(mediaPlayer.getMediaPlayerId(), true);

            if (singleMusicPlayer != null) {
                singleMusicPlayer.selectAudioTrack(1);
                singleMusicPlayer.stop();
            }
            mLrcControlView.setEnabled(true);
            getKtvRoomSong();
        }
    };


    /**
     * 获取当前演唱中的歌曲信息
     */
    @SuppressLint("CheckResult")
    private void getKtvRoomSong() {
        // Queries the current song for this room. On success, a song at status 1 is advanced to
        // status 2 by its owner only, and a song at status 3 is prepared locally. A result whose
        // song has no id skips both branches but is still passed to the lyric view. Failures are
        // ignored, and results that arrive after teardown are dropped.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ktvRoomId", mKtvRoomBean.id);
        Observable<BaseBean<KtvRoomSongInfoBean>> ktvRoomSong = ApiClient.createService(ktvApi.class).getKtvRoomSong(map);
        ApiClient apiClient = ApiClient.getInstance();
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<KtvRoomSongInfoBean>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }

            @Override
            public void onSuccess(BaseBean<KtvRoomSongInfoBean> bean, boolean fromCache) {
                if (mediaPlayer == null) {
                    return;
                }
                if (bean.getResult().ktvSongInfo != null && !TextUtils.isEmpty(bean.getResult().ktvSongInfo.id)) {
                    if (bean.getResult().status==1) {
                        if (GamfunUtils.getCurrentUserId().equals(bean.getResult().userId)){
                            KtvManager.Instance().updateKtvRoomSong(2, bean.getResult(), true);
                        }
                    } else if (bean.getResult().status==3) {
                        onMusicChanged(bean.getResult());
                    }
                }
                mLrcControlView.setData(bean.getResult());
            }
        }), ktvRoomSong);
    }


    private void countDownTime(){
        // Runs six seconds with a tick each second. Each tick passes the remaining milliseconds to
        // the confirm dialog if it is showing and to the lyric view; on finish the dialog is
        // dismissed. The timer exists only after onViewCreated, so startCountdown does nothing
        // before then.
        countDownTimer = new CountDownTimer(6 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (confirmSingingDialog!=null &&
                        confirmSingingDialog.getDialog()!=null&&
                        confirmSingingDialog.getDialog().isShowing()){
                    confirmSingingDialog.setTime(millisUntilFinished);
                }
                if (mLrcControlView!=null){
                mLrcControlView.setReadMusicTime(millisUntilFinished);
                }
            }
            @Override
            public void onFinish() {
                if (confirmSingingDialog!=null &&
                        confirmSingingDialog.getDialog()!=null&&
                        confirmSingingDialog.getDialog().isShowing()){
                    confirmSingingDialog.dismiss();
                }
                stopCountdown();
            }
        };
    }
    private void startCountdown() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 展示确认演唱弹窗
     */
    public void showConfirmSinging(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
        // Acts as a toggle: a confirm dialog that is showing is dismissed, otherwise a new one is
        // shown for this song. In both cases the shared song-choosing dialog is closed if it is
        // open.
        if (confirmSingingDialog!=null&&confirmSingingDialog.getDialog()!=null&&confirmSingingDialog.getDialog().isShowing()){
            confirmSingingDialog.dismiss();
        }else {
            confirmSingingDialog= ConfirmSingingDialog.newInstance(ktvRoomSongInfoBean);
            confirmSingingDialog.show(getChildFragmentManager(), "ConfirmSingingDialog");
        }
        if (RoomChooseSongDialog.roomChooseSongDialog!=null&&RoomChooseSongDialog.roomChooseSongDialog.getDialog()!=null&&RoomChooseSongDialog.roomChooseSongDialog.getDialog().isShowing()){
            RoomChooseSongDialog.roomChooseSongDialog.dismiss();
        }
    }

    /**
     * 获取当前KTV房间信息
     */
    public KtvRoomBean getKtvRoomBean() {
        return mKtvRoomBean;
    }

    /**
     * Returns the song bean held by the lyric view, which is filled by fetches and status events;
     * getSongUserBean returns the same object.
     */
    public KtvRoomSongInfoBean getSingKtvRoomSongBean() {

        return mLrcControlView.ktvRoomSongInfoBean;
    }

    public KtvRoomSongInfoBean getSongUserBean() {
        return mLrcControlView.ktvRoomSongInfoBean;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentKtvViewBinding.inflate(getLayoutInflater());
        // The view model is scoped to the activity, so the room created there is picked up here if
        // that live data already holds a value.
        mViewModel = new ViewModelProvider(requireActivity()).get(ChatRoomViewModel.class);

        if (mViewModel.createKtvRoomLiveData.getValue() != null) {
            mKtvRoomBean = mViewModel.createKtvRoomLiveData.getValue().ktvRoom;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentKtvViewBinding.inflate(getLayoutInflater());
        return mBinding.rootView;
    }

    @Override
    public void onDestroyView() {
        // Clears the play flag, stops the countdown and unregisters the event callback so no event
        // reaches this view once it is gone. The player observer is released before the media
        // player is destroyed, and nulling mediaPlayer makes late fetch results return early.
        KtvManager.Instance().isKtvPlay = false;
        stopCountdown();
        KtvManager.Instance().removeRoomEventCallback(simpleKtvEventCallback);
        if (singleMusicPlayer != null) {
            singleMusicPlayer.unregisterPlayerObserver();
            singleMusicPlayer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.destroy();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    public void onMusicChanged(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
        // Replaces any previous local player with a new one on the shared media player, registers
        // mMusicCallback, then prepares the song; the flag passed to prepare is true only when the
        // current user ordered the song.
        mLrcControlView.getLrcView().reset();
        if (singleMusicPlayer != null) {
            singleMusicPlayer.stop();
            singleMusicPlayer.destory();
        }
        singleMusicPlayer = new SingleMusicPlayer(getContext(), 1, mediaPlayer);
        singleMusicPlayer.registerPlayerObserver(mMusicCallback);
        singleMusicPlayer.prepare(ktvRoomSongInfoBean.ktvSongInfo, GamfunUtils.getCurrentUserId().equals(ktvRoomSongInfoBean.userId));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The media player is created before room events are registered because the event handlers
        // read its id.
        mediaPlayer = RtcManager.getInstance().getEngine().createMediaPlayer();
        KtvManager.Instance().addRoomEventCallback(simpleKtvEventCallback);

        mLrcControlView = mBinding.lrcControlView;
        mLrcControlView.setOnLrcActionListener(new KtvLrcControlView.OnLrcActionListener() {
            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onProgressChanged(long time) {

            }

            @Override
            public void onStopTrackingTouch() {

            }

            @Override
            public void onClickSong() {
                // Toggles the song-choosing dialog: dismiss it if it is showing, otherwise create
                // and show a new instance.
                if (roomChooseSongDialog!=null&&roomChooseSongDialog.getDialog()!=null&&roomChooseSongDialog.getDialog().isShowing()){
                    roomChooseSongDialog.dismiss();
                }else {
                    roomChooseSongDialog= RoomChooseSongDialog.newInstance();
                    roomChooseSongDialog.show(getChildFragmentManager(), RoomChooseSongDialog.TAG);
                }
            }

            @Override
            public void onSwitchMusicClick(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
                // Switching is refused until the current song's resources are ready, so the dialog
                // cannot open during preparation.
                if (!isResourceReady) {
                    return;
                }
                if (switchMusicDialog!=null&&switchMusicDialog.getDialog()!=null&&switchMusicDialog.getDialog().isShowing()){
                    switchMusicDialog.dismiss();
                }else {
                    switchMusicDialog=SwitchMusicDialog.newInstance(ktvRoomSongInfoBean);
                    switchMusicDialog.show(getChildFragmentManager(), "SwitchMusicDialog");

                }
            }

            @Override
            public void onClickKtvSongMic(KtvRoomSongInfoBean ktvRoomSongInfoBean) {
            }
        });
        // The timer must exist before a status 2 event calls startCountdown; the fetch then syncs
        // the view with the room's current song.
        countDownTime();
        getKtvRoomSong();
    }

    public void setKtvRoomBean(KtvRoomBean ktvRoomBean) {
        this.mKtvRoomBean = ktvRoomBean;
    }

    public void setOnChatroomManyCallBack(BaseInterface.OnChatroomManyCallBack onChatroomManyCallBack) {
        this.onChatroomManyCallBack = onChatroomManyCallBack;
    }

    /**
     * 更新点歌数量
     */
    public void updateSongNum(Integer count) {
        // Forwards the new count only while the song-choosing dialog is visible; otherwise the
        // update is dropped.
        if (roomChooseSongDialog!=null&&roomChooseSongDialog.getDialog()!=null&&roomChooseSongDialog.getDialog().isShowing()){
            roomChooseSongDialog.upDateSongNum(count);
        }
    }
}
