/* Stand-in for ByteDance AlphaPlayer (see IPlayerAction): the kind of view a video is drawn on. */
package com.ss.ugc.android.alpha_player.model;

public enum AlphaVideoViewType {
    GL_SURFACE_VIEW, GL_TEXTURE_VIEW
}
