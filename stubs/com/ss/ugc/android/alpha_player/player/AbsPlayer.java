/* Stand-in for ByteDance AlphaPlayer (see IPlayerAction): a media player that keeps its listeners. */
package com.ss.ugc.android.alpha_player.player;

import android.content.Context;

public abstract class AbsPlayer implements IMediaPlayer {
    private OnPreparedListener preparedListener;
    private OnCompletionListener completionListener;
    private OnErrorListener errorListener;
    private OnFirstFrameListener firstFrameListener;

    public AbsPlayer(Context context) {
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        preparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        completionListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        errorListener = listener;
    }

    @Override
    public void setOnFirstFrameListener(OnFirstFrameListener listener) {
        firstFrameListener = listener;
    }

    public OnPreparedListener getPreparedListener() {
        return preparedListener;
    }

    public OnCompletionListener getCompletionListener() {
        return completionListener;
    }

    public OnErrorListener getErrorListener() {
        return errorListener;
    }

    public OnFirstFrameListener getFirstFrameListener() {
        return firstFrameListener;
    }
}
