/*
 * Runs a 250 ms transition on a MagicalView's content view. It registers bounds, transform and
 * image-transform transitions on the parent, then changes sizes, translations and margins, so the
 * framework animates from the old layout to the new one. If PreviewItemRegistry has an entry for
 * the current index, the photo in the current page holder is resized to that entry and
 * center-cropped. The view's b(true) is called last.
 */
package app.preview.animation;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.adapter.holder.BasePreviewHolder;
import com.luck.picture.lib.magical.MagicalView;
import com.luck.picture.lib.photoview.PhotoView;

import picture.PictureFragmentHost;

public final class MagicalTransitionRunnable implements Runnable {
    public final MagicalView view;

    public MagicalTransitionRunnable(MagicalView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        MagicalView view = this.view;
        View contentView = view.M;
        // beginDelayedTransition must run before the layout changes below, because it captures the
        // start state; a change made earlier would jump instead of animating.
        TransitionManager.beginDelayedTransition((ViewGroup) contentView.getParent(),
                new TransitionSet()
                        .setDuration(250)
                        .addTransition(new ChangeBounds())
                        .addTransition(new ChangeTransform())
                        .addTransition(new ChangeImageTransform()));

        // 按当前位置取出记录的条目尺寸，应用到预览图片上
        PictureSelectorPreviewFragment fragment = ((PictureFragmentHost) view.S).fragment;
        boolean dataEmpty = fragment.V;
        int currentItem = fragment.R_2;
        // When V is set, the registry index is one past R_2; for example, an R_2 of 3 reads entry
        // 4.
        if (dataEmpty) {
            currentItem++;
        }
        PreviewItem adItem = PreviewItemRegistry.getItem(currentItem);

        BasePreviewHolder holder;
        PhotoView photoView;
        if (adItem != null) {
            holder = fragment.N.b(fragment.M.getCurrentItem());
            if (holder != null) {
                photoView = holder.f;
                photoView.getLayoutParams().width = adItem.width;
                photoView.getLayoutParams().height = adItem.height;
                photoView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        }

        contentView.setTranslationX(0);
        contentView.setTranslationY(0);

        MarginLayoutHelper helper = view.O;
        helper.setWidth(view.e);
        helper.setHeight(view.d);

        helper.params.topMargin = view.c;
        helper.view.setLayoutParams(helper.params);

        helper.params.leftMargin = view.b;
        helper.view.setLayoutParams(helper.params);

        view.b(true);
    }
}
