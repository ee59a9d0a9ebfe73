/*
 * Stand-in for ByteDance AlphaPlayer (see IPlayerAction): plays an animation's video through the media player it is
 * given and tells the screen when it starts and ends. No OpenGL alpha compositing: the view it attaches is a plain
 * placeholder, shown while an animation plays; the controller keeps the list of the videos it started.
 */
package com.ss.ugc.android.alpha_player.controller;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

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
    /** The videos started, oldest first. */
    public final List<String> started = new ArrayList<>();
    private IPlayerAction playerAction;
    private DataSource playing;

    public PlayerController(Context context, LifecycleOwner owner, AlphaVideoViewType viewType, IMediaPlayer player) {
        this.player = player;
        alphaView = new View(context);
        alphaView.setBackgroundColor(0x80FFD54F);
        alphaView.setVisibility(View.GONE);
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
            show(null);
            if (playerAction != null) {
                playerAction.endAction();
            }
        });
    }

    public void setPlayerAction(IPlayerAction playerAction) {
        this.playerAction = playerAction;
    }

    /** The placeholder shows while an animation plays. */
    private void show(DataSource dataSource) {
        playing = dataSource;
        alphaView.setVisibility(dataSource == null ? View.GONE : View.VISIBLE);
    }

    public void start(DataSource dataSource) {
        show(dataSource);
        started.add(dataSource.path());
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
        show(null);
        player.stop();
    }

    public void release() {
        show(null);
        player.release();
    }

    public static final class Factory {
        public PlayerController get(Configuration configuration, IMediaPlayer player) {
            return new PlayerController(configuration.context, configuration.lifecycleOwner, configuration.alphaVideoViewType,
                    player);
        }
    }
}
