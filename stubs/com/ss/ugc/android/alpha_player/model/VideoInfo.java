/* Stand-in for ByteDance AlphaPlayer (see IPlayerAction): the size of the playing video. */
package com.ss.ugc.android.alpha_player.model;

public final class VideoInfo {
    public final int videoWidth;
    public final int videoHeight;

    public VideoInfo(int videoWidth, int videoHeight) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
    }
}
