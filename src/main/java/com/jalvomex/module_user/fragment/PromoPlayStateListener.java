/*
 * Reacts to promo video play state changes; when the player returns to idle, the fragment's video
 * view is removed from its FrameLayout container and the fragment's currentPosition is moved into
 * pendingPosition, with currentPosition then reset to -1.
 */
package com.jalvomex.module_user.fragment;

import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;

import xyz.doikki.videoplayer.player.BaseVideoView;

public final class PromoPlayStateListener extends BaseVideoView.SimpleOnStateChangeListener {

    public final PromoFragment fragment;

    public PromoPlayStateListener(final PromoFragment promoFragment) {
        super();
        fragment = promoFragment;
    }

    @Override
    public final void onPlayStateChanged(int playState) {
        androidx.constraintlayout.core.LogSteps.debug("onPlayStateChanged ", playState, "视频播放");
        // 0: idle
        if (playState == 0) {
            View videoView = fragment.videoView;
            if (videoView != null) {
                ViewParent parent = videoView.getParent();
                // A parent that is not a FrameLayout keeps the view attached.
                if (parent instanceof FrameLayout) {
                    ((FrameLayout) parent).removeView(videoView);
                }
            }
            // Copied before the reset; in the other order pendingPosition would always become -1.
            fragment.pendingPosition = fragment.currentPosition;
            fragment.currentPosition = -1;
        }
    }
}
