/*
 * Stops the given GIF once an animation loop completes and then hides the panel's combo display.
 */
package com.jalvomex.lib_common.dialog;

import pl.droidsonroids.gif.AnimationListener;
import pl.droidsonroids.gif.GifDrawable;

public final class GifFinishListener implements AnimationListener {
    public final BottomGiftPanel panel;

    public final GifDrawable gifDrawable;

    public GifFinishListener(BottomGiftPanel panel, GifDrawable gifDrawable) {
        this.panel = panel;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public final void onAnimationCompleted(int loopNumber) {
        // The loop number is ignored, so the first completed loop ends the animation.
        gifDrawable.stop();
        this.panel.setComboVisible(false);
    }
}
