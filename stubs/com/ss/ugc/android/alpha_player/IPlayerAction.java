/* Stand-in for ByteDance AlphaPlayer (not served by a registry; it renders alpha video with OpenGL): what a player tells its screen. */
package com.ss.ugc.android.alpha_player;

import com.ss.ugc.android.alpha_player.model.ScaleType;

public interface IPlayerAction {
    void onVideoSizeChanged(int videoWidth, int videoHeight, ScaleType scaleType);

    void startAction();

    void endAction();
}
