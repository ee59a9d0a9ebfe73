/*
 * Scales each ViewPager page by its distance from the center, shrinking it linearly down to a
 * floor of 0.85.
 */
package com.jalvomex.lib_common.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * description: gallery transformer
 */
public class GalleryTransformer implements ViewPager.PageTransformer {

    @Override
    public final void transformPage(View page, float position) {
        float minScale = 0.85f;

        // Worked values: position 0 gives 1.0, 0.1 gives 0.9, 0.5 gives max(0.85, 0.5) = 0.85, and
        // ±1 gives 0.85.
        float scaleFactor = Math.max(minScale, 1 - Math.abs(position));

        // Pages further left than -1 are not touched.
        if (position < -1) {
            // pages beyond the left edge keep their scale
        } else if (position < 0) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position < 1) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else if (position >= 1) {
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }
}
