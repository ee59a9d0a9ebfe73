/*
 * When the animator ends, calls one of two methods on the PictureSelectorPreviewFragment reached
 * through the view's S. It calls t0() when W is set, the activity is a
 * PictureSelectorSupporterActivity or PictureSelectorTransparentActivity, and L0() returns true;
 * otherwise it calls m0(). Nothing happens when S is null.
 */
package app.preview.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.basic.PictureSelectorTransparentActivity;
import com.luck.picture.lib.magical.MagicalView;

import picture.PictureFragmentHost;

public final class PreviewAnimationEndListener extends AnimatorListenerAdapter {
    public final MagicalView view;

    public PreviewAnimationEndListener(MagicalView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PreviewHost iMagicalFragment = view.S;
        if (iMagicalFragment != null) {
            PictureSelectorPreviewFragment fragment = ((PictureFragmentHost) iMagicalFragment).fragment;
            // The && chain short-circuits, so L0() runs only when W is set and the activity type
            // matches.
            if (fragment.W && (fragment.getActivity() instanceof PictureSelectorSupporterActivity
                    || fragment.getActivity() instanceof PictureSelectorTransparentActivity) && fragment.L0()) {
                fragment.t0();
            } else {
                fragment.m0();
            }
        }
    }
}
