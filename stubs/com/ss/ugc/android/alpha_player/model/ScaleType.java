/* Stand-in for ByteDance AlphaPlayer (see IPlayerAction): how a video fills its view. */
package com.ss.ugc.android.alpha_player.model;

public enum ScaleType {
    ScaleToFill, ScaleAspectFit, ScaleAspectFill
}
