/*
 * Wraps one Agora IMediaPlayer for a KTV song and turns its observer events into calls on a single
 * Callback, always on the main thread. A subclass implements prepare and switchRole and reports
 * progress through onPrepareResource and onResourceReady. open then hands the song's local music
 * file to the player, and when the player reports open completed, the observer starts play()
 * itself. registerPlayerObserver must run before any event reaches the Callback, and
 * unregisterPlayerObserver (also reached through destory) detaches it.
 */
package com.jalvomex.module_chatroom.ktv.ktvUtil;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.jalvomex.module_chatroom.ktv.bean.KtvSongListBean;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;
import io.agora.mediaplayer.IMediaPlayerObserver;

/**
 * A song on one of the engine's media players: a subclass fetches it (prepare), then the singer opens it and plays,
 * and a listener plays it along. The player's states and position come to the registered Callback on the main
 * thread.
 */
public abstract class BaseMusicPlayer implements IMediaPlayerObserver {
    protected final Context mContext;
    protected int mRole;
    protected final IMediaPlayer mPlayer;
    private Callback mCallback;
    /**
     * Observer events that arrive off the main thread are posted back through this handler, so
     * Callback methods run only on the main looper.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BaseMusicPlayer(Context context, int role, IMediaPlayer mediaPlayer) {
        this.mContext = context;
        this.mRole = role;
        this.mPlayer = mediaPlayer;
    }

    /** Fetches the song; isItMe: the current user sings it. */
    public abstract void prepare(@NonNull KtvSongListBean song, boolean isItMe);

    public abstract void switchRole(int role);

    public void registerPlayerObserver(Callback callback) {
        mCallback = callback;
        // The Callback is stored before registering, so an event that fires right after
        // registration already finds it.
        mPlayer.registerPlayerObserver(this);
    }

    public void unregisterPlayerObserver() {
        // Unregisters first and then clears the Callback. Events already posted to the main
        // handler still run later, but they see null and return.
        mPlayer.unRegisterPlayerObserver(this);
        mCallback = null;
    }

    protected void onPrepareResource() {
        if (mCallback != null) {
            mCallback.onPrepareResource();
        }
    }

    protected void onResourceReady(@NonNull KtvSongListBean song) {
        if (mCallback != null) {
            mCallback.onResourceReady(song);
        }
    }

    /**
     * A listener's play-along is reported through the same Callback method as
     * PLAYER_STATE_PLAYING.
     */
    protected void onMusicPlaingByListener() {
        if (mCallback != null) {
            mCallback.onMusicPlaying();
        }
    }

    /** The singer opens the song; it plays once opened. */
    public void open(@NonNull KtvSongListBean song) {
        // Opens the song's local music file at start position 0. getFileMusic must already be set,
        // for example by ResourceManager.download.
        mPlayer.open(song.getFileMusic().getPath(), 0);
    }

    /** A listener plays the song along, to follow the singer. */
    public void playByListener(@NonNull KtvSongListBean song) {
        // A listener takes the same open path, so its song also starts playing when the open
        // completes.
        open(song);
    }

    public void selectAudioTrack(int index) {
        mPlayer.selectAudioTrack(index);
    }

    public void stop() {
        mPlayer.stop();
    }

    public void destory() {
        unregisterPlayerObserver();
    }

    @Override
    public void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error) {
        // The player may call from its own thread. The call re-posts itself to the main thread and
        // returns, so the body below runs only on the main looper.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mMainHandler.post(() -> onPlayerStateChanged(state, error));
            return;
        }
        Callback callback = mCallback;
        // With no Callback, the event is dropped, and so is the play() call below, so an opened
        // song does not start until a Callback is registered.
        if (callback == null) {
            return;
        }
        switch (state) {
            case PLAYER_STATE_OPENING:
                callback.onMusicOpening();
                break;
            case PLAYER_STATE_OPEN_COMPLETED:
                // The duration goes to the screen first; play() then starts the song without a
                // separate call from the caller.
                callback.onMusicOpenCompleted(mPlayer.getDuration());
                mPlayer.play();
                break;
            case PLAYER_STATE_PLAYING:
                callback.onMusicPlaying();
                break;
            case PLAYER_STATE_PAUSED:
                callback.onMusicPause();
                break;
            case PLAYER_STATE_STOPPED:
                callback.onMusicStop();
                break;
            case PLAYER_STATE_PLAYBACK_COMPLETED:
                callback.onMusicCompleted();
                break;
            case PLAYER_STATE_FAILED:
                // The error's enum ordinal is passed as the int code, so the number follows the
                // declaration order of Constants.MediaPlayerError.
                callback.onMusicOpenError(error.ordinal());
                break;
            default:
                break;
        }
    }

    @Override
    public void onPositionChanged(long positionMs) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // The same hop to the main thread as for state changes. Positions are in milliseconds.
            mMainHandler.post(() -> onPositionChanged(positionMs));
            return;
        }
        if (mCallback != null) {
            mCallback.onMusicPositionChanged(positionMs);
        }
    }

    /** What the screen that shows the song hears from its player. */
    public interface Callback {
        void onPrepareResource();

        void onResourceReady(@NonNull KtvSongListBean songItem);

        void onMusicOpenCompleted(long duration);

        void onMusicOpenError(int error);

        void onMusicPlaying();

        void onMusicOpening();

        void onMusicPause();

        void onMusicStop();

        void onMusicCompleted();

        void onMusicPositionChanged(long position);

        void onReceivedCountdown(int count);
    }
}
