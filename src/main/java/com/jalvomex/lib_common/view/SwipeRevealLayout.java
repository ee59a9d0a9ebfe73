/*
 * Lets a row's last child be dragged left by a ViewDragHelper, clamped between zero and minus the
 * first child's width, so the first child, pinned to the right edge in onLayout, shows behind it.
 * Drags, releases, open and close all end in setState, which records the state and tells the
 * listener. onLayout puts the main view where the settled state says, and computeScroll keeps a
 * settle running frame by frame. lockDrag turns off capture, interception and touch handling
 * together.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * A row whose main view (the second child) is dragged to the left to reveal the view behind it (the first child, at
 * the right edge), e.g. a delete button. SwipeStateManager keeps the state of each row of a list.
 */
public class SwipeRevealLayout extends FrameLayout {
    /**
     * Only CLOSE and OPEN are settled states; onLayout repositions the views just in those, so a
     * drag or settle in progress is left where it is.
     */
    public static final int STATE_CLOSE = 0, STATE_CLOSING = 1, STATE_OPEN = 2, STATE_OPENING = 3, STATE_DRAGGING = 4;

    public final ViewDragHelper dragHelper;
    /** layout passes so far */
    public int layoutCount;
    /** a running settle was stopped: the next layout puts the main view where the state says */
    public boolean aborted;
    /**
     * Written only through setState in this class, so each change also reaches the listener.
     */
    public int state = STATE_CLOSE;
    public boolean lockDrag;
    public DragStateChangeListener dragStateChangeListener;

    public interface DragStateChangeListener {
        void onDragStateChanged(int state);
    }

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return !lockDrag && child == mainView();
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                // Keeps left in [-revealWidth, 0]: with a 200 px back view, a drag to -250 stops
                // at -200 and a drag to 30 stops at 0.
                return Math.max(-revealWidth(), Math.min(0, left));
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                return revealWidth();
            }

            @Override
            public void onViewReleased(@NonNull View child, float xvel, float yvel) {
                // A fling to the left always opens and any rightward fling closes; with no
                // velocity the half-way point decides, e.g. width 200 and left -120 give 120 >
                // 100, so it opens.
                boolean open = xvel < 0 || (xvel == 0 && -child.getLeft() > revealWidth() / 2);
                dragHelper.settleCapturedViewAt(open ? -revealWidth() : 0, child.getTop());
                setState(open ? STATE_OPENING : STATE_CLOSING);
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }

            @Override
            public void onViewDragStateChanged(int dragState) {
                if (dragState == ViewDragHelper.STATE_DRAGGING) {
                    setState(STATE_DRAGGING);
                } else if (dragState == ViewDragHelper.STATE_IDLE) {
                    // When the helper goes idle, the final position, not the direction of the last
                    // move, picks OPEN or CLOSE.
                    setState(mainView().getLeft() == 0 ? STATE_CLOSE : STATE_OPEN);
                }
            }
        });
    }

    private View mainView() {
        return getChildAt(getChildCount() - 1);
    }

    private int revealWidth() {
        // With fewer than two children nothing sits behind the main view, so the width is 0 and
        // the clamp pins the view at 0.
        return getChildCount() < 2 ? 0 : getChildAt(0).getWidth();
    }

    private void setState(int newState) {
        state = newState;
        if (dragStateChangeListener != null) {
            dragStateChangeListener.onDragStateChanged(newState);
        }
    }

    public void setDragStateChangeListener(DragStateChangeListener listener) {
        dragStateChangeListener = listener;
    }

    /** The edge the view behind is revealed at: 2, the right, the one this layout lays out. */
    public int dragEdge = 2;

    public void setDragEdge(int dragEdge) {
        this.dragEdge = dragEdge;
    }

    public void setLockDrag(boolean lock) {
        lockDrag = lock;
    }

    public boolean isOpened() {
        return state == STATE_OPEN;
    }

    public void open(boolean animate) {
        moveTo(-revealWidth(), animate, STATE_OPENING, STATE_OPEN);
    }

    public void close(boolean animate) {
        moveTo(0, animate, STATE_CLOSING, STATE_CLOSE);
    }

    private void moveTo(int left, boolean animate, int moving, int done) {
        // smoothSlideViewTo returns false when the view is already at left, so that case, like
        // animate false, jumps: any settle is aborted, the end state is set and the next layout
        // pass moves the view.
        if (animate && dragHelper.smoothSlideViewTo(mainView(), left, 0)) {
            setState(moving);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            setState(done);
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        layoutCount++;
        if (getChildCount() >= 2 && (aborted || state == STATE_OPEN || state == STATE_CLOSE)) {
            View secondary = getChildAt(0);
            secondary.layout(getWidth() - secondary.getMeasuredWidth(), secondary.getTop(), getWidth(), secondary.getBottom());
            // Shifts by the target minus the current left: opening with a 200 px back view from
            // left 0 shifts by -200.
            mainView().offsetLeftAndRight((state == STATE_OPEN ? -revealWidth() : 0) - mainView().getLeft());
            aborted = false;
        }
    }

    @Override
    public void computeScroll() {
        // With true the helper defers its callbacks, so the switch to idle, and with it the final
        // setState, comes after this draw pass.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !lockDrag && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (lockDrag) {
            return super.onTouchEvent(event);
        }
        dragHelper.processTouchEvent(event);
        // Returns true for every event so the helper receives the rest of the gesture after the
        // down.
        return true;
    }
}
