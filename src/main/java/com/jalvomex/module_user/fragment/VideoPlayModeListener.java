package com.jalvomex.module_user.fragment;

import android.util.Log;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class VideoPlayModeListener implements BaseVideoView.a_2 {
    @Override
    public final void a(int playerState) {

    }

    @Override
    public final void b(int playerState) {

        // Logging only. States other than 10 and 11 are ignored.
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
