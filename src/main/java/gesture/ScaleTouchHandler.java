/*
 * Tracks single-pointer drags and flings on a zoomable view, and owns the ScaleGestureDetector
 * whose ScaleListener drives pinch zoom. handleTouchEvent receives each MotionEvent. A down resets
 * drag state and starts a VelocityTracker; moves past the touch slop pan the owning ZoomAttacher's
 * matrix and decide whether the parent may take the gesture. An up fast enough starts a
 * FlingRunnable bounded by the displayed rect. The active pointer's index is refreshed after every
 * event, and the tracker is recycled on up and cancel.
 */
package gesture;

import android.content.Context;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public final class ScaleTouchHandler {
    /**
     * Minimum speed, in pixels per second from ViewConfiguration, that a release must reach on
     * either axis to start a fling.
     */
    public final float minFlingVelocity;
    /**
     * Distance in pixels a pointer must move from the last recorded point before a drag begins.
     */
    public final float touchSlop;
    /**
     * Declared as GestureCallback but cast to ZoomAttacher.GestureHandler wherever it is used, so
     * it must be an instance of that class.
     */
    public final GestureCallback listener;
    public final ScaleGestureDetector scaleDetector;
    /**
     * Created on each down, then recycled and set to null on up or cancel; null between gestures.
     */
    public VelocityTracker velocityTracker;
    public boolean isDragging;
    /**
     * Id of the pointer being followed, or -1 when none is active; activePointerIndex is its index
     * within the latest event.
     */
    public int activePointerId;
    public int activePointerIndex;
    /**
     * Position where the last drag step was applied; the next move's delta is measured from it.
     */
    public float lastX;
    public float lastY;

    /**
     * Branches on the masked action code: 0 down, 1 up, 2 move, 3 cancel, 6 pointer up; any other
     * code only refreshes the pointer index at the end.
     */
    public final void handleTouchEvent(MotionEvent event) {
        // Masking with 255 strips the pointer index bits, so multi-touch variants map to their
        // base action.
        int action = event.getAction() & 255;
        int fallback = 0;

        if (action != 0) {
            int pointerIndex = 1;

            if (action != 1) {
                if (action != 2) {
                    if (action != 3) {
                        if (action == 6) {
                            // A pointer went up: if it was the active one, continue with another pointer
                            int pointerIndexFromEvent = (event.getAction() & '\uff00') >> 8;
                            if (event.getPointerId(pointerIndexFromEvent) == this.activePointerId) {
                                // The replacement is index 0 unless the lifted pointer was index
                                // 0, in which case index 1 takes over.
                                if (pointerIndexFromEvent != 0) {
                                    pointerIndex = 0;
                                }

                                this.activePointerId = event.getPointerId(pointerIndex);
                                this.lastX = event.getX(pointerIndex);
                                this.lastY = event.getY(pointerIndex);
                            }
                        }
                    } else {
                        // Cancel drops the active pointer and releases the tracker without any
                        // fling.
                        this.activePointerId = -1;
                        VelocityTracker tracker;
                        if ((tracker = this.velocityTracker) != null) {
                            tracker.recycle();
                            this.velocityTracker = null;
                        }
                    }
                } else {
                    float x;
                    try {
                        // Indexed getX can throw when the stored index does not fit this event;
                        // the fallback reads the first pointer's coordinate.
                        x = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        x = event.getX();
                    }

                    float y;
                    try {
                        y = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        y = event.getY();
                    }

                    float dx = x - this.lastX;
                    float dy = y - this.lastY;
                    if (!this.isDragging) {
                        // Once the straight-line distance from the last point reaches the slop,
                        // dragging stays on until the next down. Example: slop 8 and a move of (6,
                        // 6) gives about 8.49, so dragging starts.
                        this.isDragging = Math.sqrt((double) (dx * dx + dy * dy)) >= (double) this.touchSlop;
                    }

                    if (this.isDragging) {
                        ZoomAttacher.GestureHandler handler = (ZoomAttacher.GestureHandler) this.listener;
                        ZoomAttacher attacher = handler.owner;

                        // Panning is skipped while a pinch is in progress; the last point and
                        // tracker are still updated below.
                        if (!attacher.touchHandler.scaleDetector.isInProgress()) {
                            attacher.transformMatrix.postTranslate(dx, dy);
                            attacher.updateMatrix();
                            ViewParent parent = attacher.targetView.getParent();
                            // The parent may intercept only when edge hand-off is enabled, no
                            // pinch is running and blockParentIntercept is false; otherwise it is
                            // told not to. Horizontal edge 2 releases on any drag; edge 0, on
                            // either axis, releases only on a delta of at least +1; edge 1 only on
                            // a delta of at most -1.
                            if (attacher.allowParentInterceptOnEdge && !attacher.touchHandler.scaleDetector.isInProgress() && !attacher.blockParentIntercept) {
                                // Hand the gesture back to the parent when dragging against a reached edge
                                if (attacher.horizontalEdge == 2
                                        || attacher.horizontalEdge == 0 && dx >= 1.0F
                                        || attacher.horizontalEdge == 1 && dx <= -1.0F
                                        || attacher.verticalEdge == 0 && dy >= 1.0F
                                        || attacher.verticalEdge == 1 && dy <= -1.0F) {
                                    if (parent != null) {
                                        parent.requestDisallowInterceptTouchEvent(false);
                                    }
                                }
                            } else if (parent != null) {
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                        }

                        // The last point advances only while dragging, so before the slop is
                        // crossed the distance keeps building from the down position.
                        this.lastX = x;
                        this.lastY = y;
                        VelocityTracker tracker;
                        if ((tracker = this.velocityTracker) != null) {
                            tracker.addMovement(event);
                        }
                    }
                }
            } else {
                // Up ends the gesture; a fling is considered only when a drag happened and a
                // tracker exists.
                this.activePointerId = -1;
                if (this.isDragging && this.velocityTracker != null) {
                    float x;
                    try {
                        x = event.getX(this.activePointerIndex);
                    } catch (Exception e) {
                        x = event.getX();
                    }

                    this.lastX = x;

                    float y;
                    try {
                        y = event.getY(this.activePointerIndex);
                    } catch (Exception e) {
                        y = event.getY();
                    }

                    this.lastY = y;
                    this.velocityTracker.addMovement(event);
                    // Velocities come out in pixels per second; e.g. with a minimum of 50, a
                    // release at (-30, 120) qualifies through the larger magnitude 120.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float xVelocity = this.velocityTracker.getXVelocity();
                    float yVelocity = this.velocityTracker.getYVelocity();
                    if (Math.max(Math.abs(xVelocity), Math.abs(yVelocity)) >= this.minFlingVelocity) {
                        ZoomAttacher.GestureHandler handler = (ZoomAttacher.GestureHandler) this.listener;
                        ZoomAttacher attacher = handler.owner;
                        // A new FlingRunnable replaces any earlier one on the attacher and is
                        // posted to the view once its bounds are set.
                        ZoomAttacher.FlingRunnable fling = attacher.new FlingRunnable(attacher.targetView.getContext());
                        attacher.flingRunnable = fling;
                        View view = attacher.targetView;
                        // startX and startY hold the view's width and height minus padding, the
                        // visible area the fling is bounded against.
                        int startX = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
                        int startY = view.getHeight() - view.getPaddingTop() - view.getPaddingBottom();
                        // Velocities are negated because the scroller position is the negative of
                        // the image offset.
                        int velocityX = (int) (-xVelocity);
                        int velocityY = (int) (-yVelocity);
                        RectF displayRect;
                        if ((displayRect = attacher.getDisplayRect()) != null) {
                            // Scroller position is the content offset, -left. When the rect is
                            // wider than the view it ranges from 0 to rect width minus view width,
                            // e.g. 1500 in a 1000 view gives 0 to 500; otherwise min and max are
                            // pinned to the current value, so there is no horizontal motion.
                            int currentX = Math.round(-displayRect.left);
                            int maxX;
                            int minX;
                            if ((float) startX < displayRect.width()) {
                                maxX = Math.round(displayRect.width() - (float) startX);
                                minX = 0;
                            } else {
                                minX = currentX;
                                maxX = currentX;
                            }

                            int currentY = Math.round(-displayRect.top);
                            int minY;
                            int maxY;
                            if ((float) startY < displayRect.height()) {
                                maxY = Math.round(displayRect.height() - (float) startY);
                                minY = 0;
                            } else {
                                maxY = currentY;
                                minY = currentY;
                            }

                            fling.currentX = currentX;
                            fling.currentY = currentY;
                            // The scroller starts unless the position already equals both maxima.
                            if (currentX != maxX || currentY != maxY) {
                                fling.scroller.fling(currentX, currentY, velocityX, velocityY, minX, maxX, minY, maxY, 0, 0);
                            }
                        }

                        view.post(attacher.flingRunnable);
                    }
                }

                // The tracker is recycled on every up, whether or not a fling started.
                VelocityTracker tracker;
                if ((tracker = this.velocityTracker) != null) {
                    tracker.recycle();
                    this.velocityTracker = null;
                }
            }
        } else {
            // Down follows the event's first pointer and starts a fresh tracker and drag state.
            this.activePointerId = event.getPointerId(fallback);
            this.velocityTracker = VelocityTracker.obtain();
            VelocityTracker tracker;
            if ((tracker = this.velocityTracker) != null) {
                tracker.addMovement(event);
            }

            float x;
            try {
                x = event.getX(this.activePointerIndex);
            } catch (Exception e) {
                x = event.getX();
            }

            this.lastX = x;

            // The variable x is reused here to hold the y coordinate.
            try {
                x = event.getY(this.activePointerIndex);
            } catch (Exception e) {
                x = event.getY();
            }

            this.lastY = x;
            this.isDragging = false;
        }

        // After every event the active pointer's index is looked up again, using pointer id 0 when
        // none is active; if the id is absent the index becomes -1, and the indexed reads fall
        // back through their catch blocks.
        int pointerId = this.activePointerId;
        this.activePointerIndex = event.findPointerIndex(pointerId != -1 ? pointerId : fallback);
    }

    /**
     * No pointer is active at first; slop and fling threshold come from the context's
     * ViewConfiguration, and the scale detector reports to a ScaleListener that calls back into
     * this handler's listener.
     */
    public ScaleTouchHandler(Context context, ZoomAttacher.GestureHandler listener) {
        this.activePointerId = -1;
        this.activePointerIndex = 0;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        this.touchSlop = configuration.getScaledTouchSlop();
        this.listener = listener;
        ScaleListener scaleListener = new ScaleListener(this);
        this.scaleDetector = new ScaleGestureDetector(context, scaleListener);
    }
}
