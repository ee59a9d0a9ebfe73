/* Stand-in for the Agora media player (see IMediaPlayer): what a player tells its observers, on the main thread. */
package io.agora.mediaplayer;

import io.agora.mediaplayer.data.PlayerUpdatedInfo;
import io.agora.mediaplayer.data.SrcInfo;

public interface IMediaPlayerObserver {
    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error);

    /** The playing position in ms, about every 200 ms while playing. */
    void onPositionChanged(long positionMs);

    void onPlayerEvent(Constants.MediaPlayerEvent event, long elapsedTime, String message);

    void onPreloadEvent(String src, Constants.MediaPlayerPreloadEvent event);

    void onAudioVolumeIndication(int totalVolume);

    void onAgoraCDNTokenWillExpire();

    void onPlayerSrcInfoChanged(SrcInfo from, SrcInfo to);

    void onPlayerInfoUpdated(PlayerUpdatedInfo info);
}
