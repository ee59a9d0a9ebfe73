/*
 * Plays alpha videos, each described by a config in its own directory, one after another from a
 * double-ended queue inside a full-size FrameLayout. The constructor inflates the layout and
 * creates the ExoPlayerWrapper media player; initPlayerController must then run before queueing,
 * since it builds the PlayerController and installs the end-of-video action that pulls the next
 * directory from the queue. attachView and detachView add and remove the render view in the
 * container, and release detaches and frees the controller. The isPlaying flag, set by playVideo
 * and cleared on errors, failed setup, detach and an empty queue at video end, is checked together
 * with the controller's own state to decide whether a newly queued video starts at once.
 */
package com.jalvomex.lib_common.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.controller.PlayerController;
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.model.ScaleType;
import com.ss.ugc.android.alpha_player.player.IMediaPlayer;

import java.io.File;
import java.util.Deque;
import java.util.LinkedList;

import callback.AlphaVideoCallback;

/**
 * 介绍：通用的礼物动画控件
 */
public class AlphaVideoLayout extends FrameLayout {
    private static final String TAG = AlphaVideoLayout.class.getSimpleName();
    private AlphaVideoCallback mAlphaVideoCallback;
    /**
     * The RelativeLayout from the inflated layout into which the controller's render view is
     * attached and from which it is detached.
     */
    private final RelativeLayout mVideoContainer;
    private final ExoPlayerWrapper mExoPlayerWrapper;
    // 播放器控制
    private PlayerController mPlayerController;
    //播放队列
    private final Deque<String> mVideoQueue = new LinkedList<>();
    /**
     * Own record of whether this layout has started a video; it can differ from
     * mPlayerController.isPlaying(), which is why addVideoQueue checks both.
     */
    private boolean isPlaying;
    /**
     * Outside listener that endAction, onVideoSizeChanged and startAction forward to; may be null.
     */
    private IPlayerAction mIPlayerAction;

    private String mCurrentVideoDir;

    public AlphaVideoLayout(@NonNull Context context) {
        this(context, null);
    }

    public AlphaVideoLayout(@NonNull Context context,
                            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public AlphaVideoLayout(@NonNull Context context,
                            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Fills the parent so the video can cover the whole area.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        // Inflated without attaching so it can be added explicitly next; a layout lacking the
        // container id fails here, naming the resource.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_alpha_video, this, false);
        addView(view);
        int videoViewId = R.id.byteAlphaVideoView;
        RelativeLayout videoContainer = ViewBindings.findChildViewById(view, videoViewId);
        if (videoContainer == null) {
            String resourceName = view.getResources().getResourceName(videoViewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        mVideoContainer = videoContainer;
        // The media player exists from construction, but nothing plays until initPlayerController
        // wraps it in a PlayerController.
        mExoPlayerWrapper = new ExoPlayerWrapper(context);
    }

    /**
     * 初始化。
     */
    public void initPlayerController(Context context, LifecycleOwner owner) {
        // Clearing the flag on error lets a later addVideoQueue start playback once the controller
        // also reports it is idle.
        mExoPlayerWrapper.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public void onError(int what, int extra, @NonNull String msg) {
                isPlaying = false;
            }
        });

        // The controller receives the lifecycle owner and renders through a GL texture view.
        mPlayerController = new PlayerController(context, owner, AlphaVideoViewType.GL_TEXTURE_VIEW,
                mExoPlayerWrapper);

        mPlayerController.setPlayerAction(new IPlayerAction() {
            @Override
            public void endAction() {
                // The outside listener hears about the end before the next video is started.
                if (mIPlayerAction != null) {
                    mIPlayerAction.endAction();
                }

                // Chaining here is what drains the queue: each finished video starts the current
                // head entry, so queued videos play in order without further calls, and isPlaying
                // stays true between them.
                if (mVideoQueue.size() > 0) {
                    String videoDir = mVideoQueue.pollFirst();
                    if (videoDir != null) {
                        Log.d(TAG, "PlayerController endAction, play next video");
                        playVideo(videoDir);
                    }
                } else {
                    isPlaying = false;
                    Log.d(TAG, "PlayerController endAction, Queue is empty ......");
                }
            }

            @Override
            public void onVideoSizeChanged(int videoW, int videoH, @NonNull ScaleType scaleType) {
                Log.d(TAG, "PlayerController onVideoSizeChanged ......");
                if (mIPlayerAction != null) {
                    mIPlayerAction.onVideoSizeChanged(videoW, videoH, scaleType);
                }
            }

            @Override
            public void startAction() {
                Log.d(TAG, "PlayerController startAction ......");

                if (mIPlayerAction != null) {
                    mIPlayerAction.startAction();
                }
            }
        });
    }

    /**
     * 播放指定目录下的动画视频
     */
    public void playVideo(@Nullable String videoDir) {

        mCurrentVideoDir = videoDir;

        // A null directory clears the flag and plays nothing.
        if (null == videoDir) {

            Log.e(TAG, "startVideoGift String videoDir is null");
            isPlaying = false;
            return;
        }

        isPlaying = true;
        DataSource dataSource;
        // A null config means there is nothing to play, so the flag is cleared and no video
        // starts.
        AlphaConfigModel configModel = PlayerHelper.parseConfigModel(videoDir);
        if (null == configModel) {
            isPlaying = false;
            return;
        }
        dataSource = new DataSource();
        // Adds a trailing separator when missing, so "a/b" and "a/b/" both give "a/b/".
        dataSource.baseDir = (videoDir.endsWith(File.separator) ?
                videoDir : videoDir + File.separator);
        // Each orientation is filled only when its item and path exist, and both use aspect-fill
        // scaling; whether the result is playable is left to isValid.
        if (configModel.getPortraitItem() != null &&
                configModel.getPortraitItem().getPath() != null) {
            dataSource.portPath = (configModel.getPortraitItem().getPath());
            dataSource.setPortScaleType(ScaleType.ScaleAspectFill);
        }
        if (configModel.getLandscapeItem() != null &&
                configModel.getLandscapeItem().getPath() != null) {
            dataSource.landPath = (configModel.getLandscapeItem().getPath());
            dataSource.setLandScaleType(ScaleType.ScaleAspectFill);
        }
        if (dataSource.isValid()) {
            // process dataSource
            Log.d(TAG, "startVideoGift dataSource isValid ...");
            startPlayer(dataSource);
        } else {
            isPlaying = false;
            Log.e(TAG, "startVideoGift dataSource error ");
        }
    }

    private void startPlayer(DataSource dataSource) {
        // The controller check catches a call made before initPlayerController has built it.
        if (null == dataSource || mPlayerController == null) {
            Log.e(TAG, "playVideo dataSource or mPlayerController is null");
            isPlaying = false;
            return;
        }

        mPlayerController.start(dataSource);
    }

    public void addVideoQueue(@Nullable String videoDir) {
        addVideoQueue(videoDir, false);
    }

    public void insertVideoQueue(@Nullable String videoDir) {
        addVideoQueue(videoDir, true);
    }

    /**
     * Null or empty directories are ignored; isInsert puts the entry at the head so it plays next,
     * otherwise it goes to the tail.
     */
    public void addVideoQueue(@Nullable String videoDir, boolean isInsert) {
        if (TextUtils.isEmpty(videoDir))
            return;

        if (isInsert) {
            mVideoQueue.offerFirst(videoDir);
        } else {
            mVideoQueue.offerLast(videoDir);
        }

        // Starts at once only when idle and the new entry is the only one queued. Example: empty
        // idle queue, add A, size is 1, so A is polled and played; add B while A plays and B waits
        // until A's endAction polls it. Needs initPlayerController to have run first.
        if (!mPlayerController.isPlaying()
                && !isPlaying
                && mVideoQueue.size() == 1) {
            playVideo(mVideoQueue.pollFirst());
        }
    }

    /**
     * Does nothing until a controller exists; call after initPlayerController to show the video.
     */
    public void attachView() {
        if (mPlayerController != null && mVideoContainer != null) {
            mPlayerController.attachAlphaView(mVideoContainer);
        }
    }

    public void detachView() {
        // Clearing the flag first lets a later add start a new video; the queue keeps its entries.
        isPlaying = false;
        if (mPlayerController != null && mVideoContainer != null) {
            mPlayerController.detachAlphaView(mVideoContainer);
        }
    }

    /**
     * 释放资源。
     */
    public void release() {
        // Without a controller there is nothing to detach or free.
        if (mPlayerController == null) {
            return;
        }
        detachView();
        mPlayerController.release();
    }

    // 传入的回调不会被保存
    public void setAlphaVideoCallback(AlphaVideoCallback mAlphaVideoCallback) {
    }

    //设置控制器
    public void setPlayerController(PlayerController playerController) {
        // Replaces the controller used by start, attach, detach and release; the queue-advancing
        // end action is installed only by initPlayerController.
        this.mPlayerController = playerController;
    }

    //设置视频播放控制监听
    public void setPlayCallbackListener(IPlayerAction iPlayerAction) {
        // Passing null stops forwarding, leaving events handled only internally.
        mIPlayerAction = iPlayerAction;
    }
}
