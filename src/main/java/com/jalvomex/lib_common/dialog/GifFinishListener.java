package com.jalvomex.lib_common.dialog;

import pl.droidsonroids.gif.a_2;
import pl.droidsonroids.gif.d_2;

/**
 * Bound to one drawable. It stops that drawable, then hides the panel's combo view.
 */
public final class GifFinishListener implements a_2 {
    public final BottomGiftPanel panel;

    public final d_2 gifDrawable;

    public GifFinishListener(BottomGiftPanel panel, d_2 gifDrawable) {
        this.panel = panel;
        this.gifDrawable = gifDrawable;
    }

    @Override
    public final void a() {
        gifDrawable.stop();
        this.panel.setComboVisible(false);
    }
}
