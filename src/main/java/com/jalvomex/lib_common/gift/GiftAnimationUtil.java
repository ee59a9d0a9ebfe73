package com.jalvomex.lib_common.gift;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.animation.PropertyValuesHolder;
import android.view.View;

/** Animations of the gift views. */
public final class GiftAnimationUtil {

    private GiftAnimationUtil() {
    }

    /** A gift count that pops: the view grows, then settles back to its size, over the duration (ms). */
    public static ObjectAnimator scaleGiftNum(View target, long duration) {
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(target,
                PropertyValuesHolder.ofFloat("scaleX", 1.6f, 0.9f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.6f, 0.9f, 1f));
        animator.setDuration(duration);
        return animator;
    }

    /** A view that flies in along x, from one offset to another, over the duration (ms). */
    public static ObjectAnimator createFlyFromLtoR(View target, float from, float to, long duration, TimeInterpolator interpolator) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", from, to);
        animator.setDuration(duration);
        animator.setInterpolator(interpolator);
        return animator;
    }
}
