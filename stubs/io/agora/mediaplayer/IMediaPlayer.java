/*
 * Stand-in for the Agora media player of RTC 4.x (a native decoder): a player made by RtcEngine.createMediaPlayer.
 * It opens a local WAV file (its length from the file's header), and while playing its position advances with the
 * clock and is reported to the observers; at the end it completes. Other formats fail to open.
 */
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int getMediaPlayerId();

    Constants.MediaPlayerState getState();

    int open(String url, long startPos);

    int play();

    int pause();

    int resume();

    int stop();

    int seek(long newPos);

    long getDuration();

    long getPlayPosition();

    int selectAudioTrack(int index);

    int registerPlayerObserver(IMediaPlayerObserver observer);

    int unRegisterPlayerObserver(IMediaPlayerObserver observer);

    void destroy();
}
