/* Stand-in for the Agora media player (see IMediaPlayer). */
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState {
        PLAYER_STATE_IDLE, PLAYER_STATE_OPENING, PLAYER_STATE_OPEN_COMPLETED, PLAYER_STATE_PLAYING,
        PLAYER_STATE_PAUSED, PLAYER_STATE_PLAYBACK_COMPLETED, PLAYER_STATE_STOPPED, PLAYER_STATE_FAILED
    }

    /**
     * The SDK's player lists many more errors than these four.
     */
    public enum MediaPlayerError {
        PLAYER_ERROR_NONE, PLAYER_ERROR_INVALID_ARGUMENTS, PLAYER_ERROR_NO_RESOURCE, PLAYER_ERROR_INVALID_MEDIA_SOURCE
    }

    public enum MediaPlayerEvent {
        PLAYER_EVENT_SEEK_BEGIN, PLAYER_EVENT_SEEK_COMPLETE
    }

    public enum MediaPlayerPreloadEvent {
        PLAYER_PRELOAD_EVENT_BEGIN, PLAYER_PRELOAD_EVENT_COMPLETE
    }
}
