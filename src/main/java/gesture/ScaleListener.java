/*
 * Adapts ScaleGestureDetector callbacks to the zoom gesture handler of a ScaleTouchHandler. Each
 * step passes on the scale factor, the focus point and how far the focus moved since the previous
 * step. onScaleBegin seeds the stored focus, so a gesture's first delta is measured from where the
 * pinch started.
 */
package gesture;

import android.view.ScaleGestureDetector;

public final class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {
    public final ScaleTouchHandler touchHandler;
    public float lastFocusX;
    public float lastFocusY;

    @Override
    public final boolean onScale(ScaleGestureDetector detector) {
        float scaleFactor = detector.getScaleFactor();

        // NaN or infinite factors are dropped and false is returned; a negative factor is skipped
        // but still returns true.
        if (Float.isNaN(scaleFactor) || Float.isInfinite(scaleFactor)) {
            return false;
        } else if (scaleFactor >= 0.0F) {
            ZoomAttacher.GestureHandler listener = (ZoomAttacher.GestureHandler) touchHandler.listener;
            float focusX = detector.getFocusX();
            float focusY = detector.getFocusY();
            // Focus movement since the last step; e.g. a focus moving from (100, 200) to (110,
            // 195) gives deltas 10 and -5.
            float deltaX = detector.getFocusX() - lastFocusX;
            float deltaY = detector.getFocusY() - lastFocusY;
            listener.onScale(scaleFactor, focusX, focusY, deltaX, deltaY);

            lastFocusX = detector.getFocusX();
            lastFocusY = detector.getFocusY();
        }

        return true;
    }

    @Override
    public final boolean onScaleBegin(ScaleGestureDetector detector) {
        lastFocusX = detector.getFocusX();
        lastFocusY = detector.getFocusY();
        return true;
    }

    @Override
    public final void onScaleEnd(ScaleGestureDetector detector) {
    }

    public ScaleListener(ScaleTouchHandler touchHandler) {
        this.touchHandler = touchHandler;
        this.lastFocusY = 0.0F;
    }


}
