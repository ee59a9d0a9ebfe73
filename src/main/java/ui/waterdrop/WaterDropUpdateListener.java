package ui.waterdrop;

import android.animation.ValueAnimator;

import com.jalvomex.lib_common.smartrefresh.view.WaterDropView;

public final class WaterDropUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public  final WaterDropView view;

    public WaterDropUpdateListener(WaterDropView waterDropView) {
        view = waterDropView;
    }

    // Shrinks the top circle, grows the bottom circle toward its target radius and shifts it away from the top one.
    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        final float value = (float) valueAnimator.getAnimatedValue();
        int radius = view.circleRadius;
        double dRadius = radius;
        float lerpRadius = (view.targetRadius - radius) * value;
        radius = view.circleRadius;
        DropState drop = view.topCircle;
        // At value 1 the top radius is three quarters of circleRadius, e.g. 20 becomes 15.
        drop.radius = (float) (dRadius - dRadius * 0.25 * value);
        drop = view.bottomCircle;
        // Bottom radius moves linearly from circleRadius at value 0 to targetRadius at value 1.
        drop.radius = radius + lerpRadius;
        // The offset grows to four radii at value 1, e.g. 80 for radius 20.
        drop.y = view.topCircle.y + 4.0f * value * radius;
        view.postInvalidate();
    }
}
