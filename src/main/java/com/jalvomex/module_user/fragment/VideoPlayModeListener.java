/*
 * Logs the player's screen mode changes: onPlayerStateChanged writes a full-screen line for state
 * 11 and a small-screen line for state 10, and ignores other values, while play state changes are
 * ignored entirely.
 */
package com.jalvomex.module_user.fragment;

import android.util.Log;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayModeListener implements BaseVideoView.OnStateChangeListener {
    @Override
    public final void onPlayStateChanged(int playerState) {

    }

    @Override
    public final void onPlayerStateChanged(int playerState) {

        switch (playerState) {
            case 11: {
                Log.d("视频播放", "全屏 ");
                break;
            }
            case 10: {
                Log.d("视频播放", "小屏 ");

                break;
            }
        }
    }
}
