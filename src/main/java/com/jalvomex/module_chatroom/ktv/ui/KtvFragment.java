/*
 * Runs the singing area of a chat room: it shows the lyric control view, listens for room song
 * events from KtvManager and fetches the room's current song from the server. When a song is being
 * sung, it builds a SingleMusicPlayer over an RTC engine media player and feeds lyric data,
 * duration and playback position into the lyric view. The current song is kept in
 * mLrcControlView.ktvRoomSongInfoBean, and isResourceReady gates the switch-song dialog.
 * setCreateKtvRoomBean must run before the view is created. onViewCreated creates the media player
 * and registers the event callback, and onDestroyView releases both.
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

import io.reactivex.rxjava3.core.Observable;

import app.api.ApiClient;
import observer.RequestObserver;
import rtc.RtcManager;

import io.agora.lrcview.LrcLoadUtils;
import io.agora.lrcview.bean.LrcData;
import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;

import java.io.File;
import java.util.HashMap;

public class KtvFragment extends Fragment {

    private static final String TAG = "KtvFragment";
    private KtvRoomBean mKtvRoomBean;
    private FragmentKtvViewBinding mBinding;
    /**
     * Held for the host to read; nothing in this fragment invokes it.
     */
    public BaseInterface.OnChatroomManyCallBack onChatroomManyCallBack;
    private KtvLrcControlView mLrcControlView;
    private ChatRoomViewModel mViewModel;
    private ConfirmSingingDialog confirmSingingDialog;
    private RoomChooseSongDialog roomChooseSongDialog;
    private SwitchMusicDialog switchMusicDialog;
    private CountDownTimer countDownTimer;
    /**
     * Created from the RTC engine in onViewCreated and destroyed in onDestroyView, so it is null
     * outside the view's lifetime.
     */
    public IMediaPlayer mediaPlayer;
    /**
     * Becomes true only after the music player reports its resource ready, and returns to false
     * each time a new resource starts preparing.
     */
    private boolean isResourceReady = false;
    private SingleMusicPlayer singleMusicPlayer;

    /**
     * Shared instance handed out by getKtvFragment; onDestroy clears it only if it still points at
     * the fragment being destroyed.
     */
    private static KtvFragment mKtvFragment;

    /**
     * The static field is cleared when the fragment is destroyed, so calls return the same
     * fragment instance until then.
     */
    public static KtvFragment getKtvFragment() {
        // Double-checked creation under the class lock, so concurrent first callers still get a
        // single instance.
        if (mKtvFragment == null) {
            synchronized (KtvFragment.class) {
                if (mKtvFragment == null) {
                    mKtvFragment = new KtvFragment();
                }
            }
        }
        return mKtvFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = FragmentKtvViewBinding.inflate(getLayoutInflater());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the binding inflated in onCreate, so the views returned here are the ones later
        // code works with.
        mBinding = FragmentKtvViewBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops an older destroyed instance from clearing a newer shared
        // instance.
        if (mKtvFragment == this) {
            mKtvFragment = null;
        }
    }

    @Override
    public void onDestroyView() {
        KtvManager.Instance();
        // Marks the KTV playback as off for other code that reads this static flag before the
        // player is released.
        KtvManager.isKtvPlay = false;
        KtvManager.Instance().removeRoomEventCallback(simpleKtvEventCallback);
        stopCountdown();
        if (singleMusicPlayer != null) {
            // The observer is unregistered before stop, so stopping does not call back into a view
            // that is being torn down.
            singleMusicPlayer.unregisterPlayerObserver();
            singleMusicPlayer.stop();
            singleMusicPlayer.destory();
            singleMusicPlayer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.destroy();
            mediaPlayer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A media player is created for each view, and the mediaPlayer field must be set before
        // song events or fetched songs try to publish or play it.
        mediaPlayer = RtcManager.getInstance().getEngine().createMediaPlayer();
        KtvManager.Instance().addRoomEventCallback(simpleKtvEventCallback);
        mLrcControlView = mBinding.lrcControlView;
        mLrcControlView.setOnLrcActionListener(new KtvLrcControlView.OnLrcActionListener() {

            @Override
            public void onClickSong() {
                // Tapping the song control toggles the choose-song dialog: it closes the dialog if
                // it is showing and otherwise opens a fresh one.
                if (roomChooseSongDialog != null && roomChooseSongDialog.getDialog() != null && roomChooseSongDialog.getDialog().isShowing()) {
                    roomChooseSongDialog.dismiss();
                } else {
                    roomChooseSongDialog = RoomChooseSongDialog.newInstance();
                    roomChooseSongDialog.show(getChildFragmentManager(), RoomChooseSongDialog.TAG);
                }
            }

            @Override
            public void onSwitchMusicClick(KtvRoomSongInfoBean bean) {
                // Switching is ignored until the current song's resource has loaded.
                if (!isResourceReady) {
                    return;
                }

                if (switchMusicDialog != null && switchMusicDialog.getDialog() != null && switchMusicDialog.getDialog().isShowing()) {
                    switchMusicDialog.dismiss();
                } else {
                    switchMusicDialog = SwitchMusicDialog.newInstance(bean);
                    switchMusicDialog.show(getChildFragmentManager(), "SwitchMusicDialog");
                }
            }

            @Override
            public void onClickKtvSongMic(KtvRoomSongInfoBean bean) {

            }

            @Override
            public void onStartTrackingTouch() {

            }

            @Override
            public void onProgressChanged(long progress) {

            }

            @Override
            public void onStopTrackingTouch() {

            }

        });
        // The timer is only built here, and startCountdown starts it when a song enters the
        // waiting state.
        countDownTime();
        // Loads the room's current song when the view opens, so the lyric view matches the room
        // even without a pushed event.
        getKtvRoomSong();

    }

    private void countDownTime() {
        // Runs for 6 seconds with ticks about every second, passing the remaining milliseconds
        // (roughly 6000, 5000, ... ) to the confirm dialog and the lyric view.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (confirmSingingDialog != null && confirmSingingDialog.getDialog() != null && confirmSingingDialog.getDialog().isShowing()) {
                    confirmSingingDialog.setTime(millisUntilFinished);
                }
                if (mLrcControlView != null) {
                    mLrcControlView.setReadMusicTime(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (confirmSingingDialog != null && confirmSingingDialog.getDialog() != null && confirmSingingDialog.getDialog().isShowing()) {
                    confirmSingingDialog.dismiss();
                }
                stopCountdown();
            }
        };
    }

    /**
     * Calling start on a running CountDownTimer restarts it from the full 6 seconds.
     */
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

    private final SimpleKtvEventCallback simpleKtvEventCallback = new SimpleKtvEventCallback() {

        @Override
        public void startMusic(KtvRoomSongInfoBean bean) {
            super.startMusic(bean);
            mLrcControlView.setData(bean);
            // Publishes the media player's audio into the RTC channel before loading the song, so
            // listeners hear it once playback begins.
            RtcManager.getInstance().publishMediaPlayer(mediaPlayer.getMediaPlayerId(), true);
            onMusicChanged(bean);
        }

        @Override
        public void switchMusic(KtvRoomSongInfoBean bean) {
            super.switchMusic(bean);
            RtcManager.getInstance().publishMediaPlayer(mediaPlayer.getMediaPlayerId(), true);
            if (singleMusicPlayer != null) {
                // Track 1 is selected before stopping, then the song is fetched again so the next
                // song drives the view.
                singleMusicPlayer.selectAudioTrack(1);
                singleMusicPlayer.stop();
            }
            mLrcControlView.setEnabled(true);
            getKtvRoomSong();
        }


        @Override
        public void upDateMusicStatus(KtvRoomSongInfoBean bean) {
            super.upDateMusicStatus(bean);
            // Status 2 is waiting to sing and 3 is singing; for 6 and 7 the fragment fetches the
            // song again from the server.
            int status = bean.status;
            if (status == 1) {
                mLrcControlView.setData(bean);
            } else if (status == 2) {   //等待唱歌
                startCountdown();
                mLrcControlView.setData(bean);
                // Only the user whose turn it is sees the confirm dialog, while everyone sees the
                // countdown in the lyric view.
                if (GamfunUtils.getCurrentUserId().equals(bean.userId)) {
                    showConfirmSinging(bean);
                }
            } else if (status == 3) {   //唱歌中
                startMusic(bean);
                mLrcControlView.setData(bean);
            } else if (status == 6) {
                getKtvRoomSong();
            } else if (status == 7) {
                mLrcControlView.setData(bean);
                getKtvRoomSong();
            }
        }

        @Override
        public void songMusic(KtvSongListBean bean) {
            super.songMusic(bean);
            // When a song is added while the player is idle and no song is waiting to start, the
            // room song is fetched so that a song can start.
            if (mediaPlayer != null && mLrcControlView.ktvRoomSongInfoBean != null) {
                if (mediaPlayer.getState() == Constants.MediaPlayerState.PLAYER_STATE_IDLE
                        && (2 != mLrcControlView.ktvRoomSongInfoBean.status)) {
                    getKtvRoomSong();
                }
            }
        }
    };

    @SuppressLint("CheckResult")
    private void getKtvRoomSong() {
        HashMap<String, Object> map = new HashMap<>();
        // mKtvRoomBean must be set before this runs, since its id is read without a null check.
        map.put("ktvRoomId", mKtvRoomBean.id);

        Observable<BaseBean<KtvRoomSongInfoBean>> observable1 = ApiClient.createService(ktvApi.class).getKtvRoomSong(map);
        ApiClient apiClient = ApiClient.getInstance();
        // The service observable and a RequestObserver wrapping the result callbacks are passed to
        // ApiClientSteps.throughTransformer; failures are ignored, so the view keeps its last
        // data.
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(new MvvmDataObserver<BaseBean<KtvRoomSongInfoBean>>() {
            @Override
            public void onFailure(int i, String msg) {
            }

            @Override
            public void onSuccess(BaseBean<KtvRoomSongInfoBean> baseBean, boolean b) {

                // Only a result with a song id moves the room forward; otherwise only the lyric
                // view's data is refreshed.
                if (baseBean.getResult().ktvSongInfo != null && !TextUtils.isEmpty(baseBean.getResult().ktvSongInfo.id)) {
                    if (baseBean.getResult().status == 1) {
                        if (GamfunUtils.getCurrentUserId().equals(baseBean.getResult().userId)) {
                            // If the song is at status 1 and belongs to the current user, this
                            // client reports status 2 to KtvManager, which then leads to the
                            // waiting countdown.
                            KtvManager.Instance().updateKtvRoomSong(2, baseBean.getResult(), true);
                        }
                    } else if (baseBean.getResult().status == 3 && mediaPlayer != null) {
                        onMusicChanged(baseBean.getResult());
                    }
                }
                mLrcControlView.setData(baseBean.getResult());
            }
        }), observable1);
    }

    public void onMusicChanged(KtvRoomSongInfoBean bean) {
        // Clears old lyrics and releases any previous player before building a new one, so two
        // players never play over the same media player.
        mLrcControlView.getLrcView().reset();
        if (singleMusicPlayer != null) {
            singleMusicPlayer.stop();
            singleMusicPlayer.destory();
        }
        singleMusicPlayer = new SingleMusicPlayer(getContext(), 1, mediaPlayer);
        singleMusicPlayer.registerPlayerObserver(mMusicCallback);
        // The second argument tells the player whether the current user is the singer of this
        // song.
        singleMusicPlayer.prepare(bean.ktvSongInfo, GamfunUtils.getCurrentUserId().equals(bean.userId));
    }

    private final BaseMusicPlayer.Callback mMusicCallback = new BaseMusicPlayer.Callback() {

        @Override
        public void onPrepareResource() {
            // The lyric controls stay disabled while the song resource loads.
            mLrcControlView.setEnabled(false);
            isResourceReady = false;
        }

        @Override
        public void onResourceReady(@NonNull KtvSongListBean songItem) {
            mLrcControlView.setEnabled(true);
            isResourceReady = true;
            File lrc = songItem.getFileLrc();
            // Parses the song's lyric file and hands the result to the lyric view; the file path
            // is also logged.
            LrcData lrcData = LrcLoadUtils.parse(lrc);
            Log.e(TAG, lrc.toString());
            mBinding.lrcControlView.getLrcView().setLrcData(lrcData);
        }

        @Override
        public void onMusicOpenCompleted(long duration) {
            // The total duration lets the lyric view map playback positions onto the lyrics.
            mLrcControlView.getLrcView().setTotalDuration(duration);
        }

        @Override
        public void onMusicOpenError(int error) {

        }

        @Override
        public void onMusicPlaying() {

        }

        @Override
        public void onMusicOpening() {

        }

        @Override
        public void onMusicPause() {

        }

        @Override
        public void onMusicStop() {

        }

        @Override
        public void onMusicCompleted() {
            // When playback finishes, publishing stops, and only the singer's client reports
            // status 6, so the room advances once.
            mLrcControlView.getLrcView().reset();
            KtvRoomSongInfoBean bean = mLrcControlView.getKtvRoomSongBean();
            if (bean != null) {
                RtcManager.getInstance().publishMediaPlayer(mediaPlayer.getMediaPlayerId(), false);
                if (GamfunUtils.getCurrentUserId().equals(bean.userId)) {
                    KtvManager.Instance().updateKtvRoomSong(6, bean, true);
                }
            }
        }

        @Override
        public void onMusicPositionChanged(long position) {
            // Each position update moves the lyric highlight to match playback.
            mLrcControlView.getLrcView().updateTime(position);
        }

        @Override
        public void onReceivedCountdown(int count) {

        }
    };

    public void setOnChatroomManyCallBack(BaseInterface.OnChatroomManyCallBack onChatroomManyCallBack) {
        this.onChatroomManyCallBack = onChatroomManyCallBack;
    }

    /**
     * Must be called before the view is created, because getKtvRoomSong reads this bean's id.
     */
    public void setCreateKtvRoomBean(KtvRoomBean mKtvRoomBean) {
        this.mKtvRoomBean = mKtvRoomBean;
    }

    public KtvRoomBean getCreateKtvRoomBean() {
        return mKtvRoomBean;
    }

    /**
     * Both getters return the song currently held by the lyric view, and they throw if called
     * before onViewCreated.
     */
    public KtvRoomSongInfoBean getSingKtvRoomSongBean() {
        return mLrcControlView.ktvRoomSongInfoBean;
    }

    public KtvRoomSongInfoBean getSongUserBean() {
        return mLrcControlView.ktvRoomSongInfoBean;
    }

    public void showConfirmSinging(KtvRoomSongInfoBean bean) {
        // A second call while the dialog is showing closes it rather than stacking a new one.
        if (confirmSingingDialog != null && confirmSingingDialog.getDialog() != null && confirmSingingDialog.getDialog().isShowing()) {
            confirmSingingDialog.dismiss();
        } else {
            confirmSingingDialog = ConfirmSingingDialog.newInstance(bean);
            confirmSingingDialog.show(getChildFragmentManager(), "ConfirmSingingDialog");
        }
        // Closes the static choose-song dialog instance if it is open, so it does not cover the
        // confirm prompt.
        if (RoomChooseSongDialog.roomChooseSongDialog != null) {
            if (RoomChooseSongDialog.roomChooseSongDialog.getDialog() != null && RoomChooseSongDialog.roomChooseSongDialog.getDialog().isShowing()) {
                RoomChooseSongDialog.roomChooseSongDialog.dismiss();
            }
        }
    }

    /**
     * The count is pushed only into a choose-song dialog that is showing; otherwise it is dropped.
     */
    public void updateSongNum(Integer count) {
        if (roomChooseSongDialog != null && roomChooseSongDialog.getDialog() != null && roomChooseSongDialog.getDialog().isShowing()) {
            roomChooseSongDialog.upDateSongNum(count);
        }
    }


}
