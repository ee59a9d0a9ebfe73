/*
 * ViewPager whose touch paging stays off until setScrollable(true) turns it on.
 */
package com.jalvomex.module_auth.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * 禁止滑动的ViewPager
 */
public class NoScrollViewPager extends ViewPager {
    /**
     * Starts false, so a freshly inflated pager ignores drags.
     */
    private boolean scrollable = false;

    public NoScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public NoScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While scrollable is false the && short-circuits and super never sees the event. The
        // pager then neither intercepts nor consumes touches, so they reach the child pages, and
        // any page change has to be made from code.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    public void setScrollable(boolean scrollable){
        this.scrollable = scrollable;
    }
}
