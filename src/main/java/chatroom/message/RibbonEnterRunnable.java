/*
 * Shows a rider ribbon by adding it to the ribbon layout and sliding it in from the left over 400
 * ms. When the slide ends, it starts a RibbonRemoveRunnable on a new thread, which later takes the
 * ribbon away.
 */
package chatroom.message;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.RelativeLayout;

import com.jalvomex.module_chatroom.view.RibbonLayout;
import com.jalvomex.module_chatroom.view.RiderRibbonItemView;

public final class RibbonEnterRunnable implements Runnable {

    public final RibbonLayout layout;
    public final RiderRibbonItemView itemView;

    public RibbonEnterRunnable(RibbonLayout layout, RiderRibbonItemView itemView) {
        this.layout = layout;
        this.itemView = itemView;
    }

    @Override
    public final void run() {
        // Wrap-content parameters let the ribbon take the size of its own content.
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        RiderRibbonItemView riderRibbonItemView = this.itemView;
        riderRibbonItemView.setLayoutParams(layoutParams);
        RibbonLayout layout = this.layout;
        layout.addView(riderRibbonItemView, layoutParams);
        // Requests a layout pass so the new child is measured before it is shown.
        layout.requestLayout();
        // Slide the ribbon in from the left edge, then schedule its removal
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(riderRibbonItemView, "translationX",
                layout.getWidth() * -1 , 0.0f);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                RibbonEnterRunnable enterRunnable = RibbonEnterRunnable.this;
                RibbonLayout layout = enterRunnable.layout;
                RiderRibbonItemView riderRibbonItemView = enterRunnable.itemView;
                int defaultValue = RibbonLayout.defaultValue;
                layout.getClass();
                // The remover sleeps for three seconds, so it runs on its own thread rather than
                // blocking the UI thread that delivers this callback.
                Thread thread = new Thread(new RibbonRemoveRunnable(layout, riderRibbonItemView));
                thread.start();
            }
        });
        // Duration is in milliseconds.
        objectAnimator.setDuration(400);
        objectAnimator.start();
    }
}
