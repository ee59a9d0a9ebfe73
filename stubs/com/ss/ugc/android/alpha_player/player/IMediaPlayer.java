/* Stand-in for ByteDance AlphaPlayer (see IPlayerAction): the media player a controller drives. */
package com.ss.ugc.android.alpha_player.player;

import android.view.Surface;

import com.ss.ugc.android.alpha_player.model.VideoInfo;

public interface IMediaPlayer {
    String getPlayerType();

    VideoInfo getVideoInfo();

    void initMediaPlayer();

    void setDataSource(String path);

    void prepareAsync();

    void start();

    void pause();

    void stop();

    void reset();

    void release();

    void setLooping(boolean loop);

    void setScreenOnWhilePlaying(boolean screenOnWhilePlaying);

    void setSurface(Surface surface);

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnCompletionListener(OnCompletionListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnFirstFrameListener(OnFirstFrameListener listener);

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnErrorListener {
        void onError(int what, int extra, String msg);
    }

    interface OnFirstFrameListener {
        void onFirstFrame();
    }
}
