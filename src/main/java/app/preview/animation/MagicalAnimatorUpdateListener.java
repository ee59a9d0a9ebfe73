/*
 * On each frame, reads the animator's value as a Float and passes it, together with false and
 * eight fields of the same MagicalView, to that view's i method. This requires a float-valued
 * animator.
 */
package app.preview.animation;

import android.animation.ValueAnimator;

import com.luck.picture.lib.magical.MagicalView;

public final class MagicalAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final MagicalView view;

    public MagicalAnimatorUpdateListener(MagicalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();

        view.i(false, value, view.c, view.x, view.b,
                view.I, view.e, view.y, view.d, view.H);
    }
}
