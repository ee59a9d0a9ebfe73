/*
 * Stand-in for ByteDance AlphaPlayer (see IPlayerAction): plays an animation's video through the media player it is
 * given and tells the screen when it starts and ends. No OpenGL alpha compositing: the view it attaches is a plain
 * placeholder.
 */
package com.ss.ugc.android.alpha_player.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.ss.ugc.android.alpha_player.IPlayerAction;
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType;
import com.ss.ugc.android.alpha_player.model.Configuration;
import com.ss.ugc.android.alpha_player.model.DataSource;
import com.ss.ugc.android.alpha_player.model.VideoInfo;
import com.ss.ugc.android.alpha_player.player.IMediaPlayer;

public class PlayerController {
    /** Builds controllers from a Configuration. */
    public static final Factory Companion = new Factory();

    private final IMediaPlayer player;
    private final View alphaView;
    private IPlayerAction playerAction;
    private DataSource playing;

    public PlayerController(Context context, LifecycleOwner owner, AlphaVideoViewType viewType, IMediaPlayer player) {
        this.player = player;
        alphaView = new View(context);
        player.initMediaPlayer();
        player.setOnPreparedListener(() -> {
            player.start();
            if (playerAction != null) {
                VideoInfo info = player.getVideoInfo();
                playerAction.onVideoSizeChanged(info.videoWidth, info.videoHeight, playing.portScaleType);
                playerAction.startAction();
            }
        });
        player.setOnCompletionListener(() -> {
            playing = null;
            if (playerAction != null) {
                playerAction.endAction();
            }
        });
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    public void start(DataSource dataSource) {
        playing = dataSource;
        player.setDataSource(dataSource.path());
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return playing != null;
    }

    public void attachAlphaView(ViewGroup parent) {
        if (alphaView.getParent() == null) {
            parent.addView(alphaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void detachAlphaView(ViewGroup parent) {
        parent.removeView(alphaView);
    }

    public void stop() {
        playing = null;
        player.stop();
    }

    public void release() {
        playing = null;
        player.release();
    }

    public static final class Factory {
        public PlayerController get(Configuration configuration, IMediaPlayer player) {
            return new PlayerController(configuration.context, configuration.lifecycleOwner, configuration.alphaVideoViewType,
                    player);
        }
    }
}
