/*
 * Calls the MagicalView's g() when the attached animator ends, which also happens after the
 * animator is cancelled.
 */
package app.preview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.magical.MagicalView;

public final class MagicalAnimationEndListener extends AnimatorListenerAdapter {
    public final MagicalView view;

    public MagicalAnimationEndListener(MagicalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        view.g();
    }
}
