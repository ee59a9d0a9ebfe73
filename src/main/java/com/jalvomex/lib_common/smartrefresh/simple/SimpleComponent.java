/*
 * Abstract RelativeLayout that implements a_2 with defaults: it returns itself from getView,
 * supplies c_2.d as the spinner style when none is set, and leaves every callback body empty.
 * Methods f, i and e are final, so subclasses cannot change them, and f always returns false.
 * Equality is decided by view identity.
 */
package com.jalvomex.lib_common.smartrefresh.simple;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import qe.h_2;

import re.b_2;
import re.c_2;

import ta.a_2;

public abstract class SimpleComponent extends RelativeLayout implements a_2 {
    public c_2 spinnerStyle;
    public SimpleComponent(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final boolean f() {
        return false;
    }

    @NonNull
    public c_2 getSpinnerStyle() {
        if (spinnerStyle != null) {
            return spinnerStyle;
        }
        // On the first call with the field still null, c_2.d is stored, so later calls return that
        // stored value; assigning the public field beforehand overrides it.
        return this.spinnerStyle = c_2.d;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    /***
     * 与super.equals(obj)相同，或两者的视图相同时视为同一组件
     */
    @Override
    public final boolean equals(Object obj) {
        if (super.equals(obj)) {
            return true;
        }
        if (obj instanceof a_2) {
            // Compares the two views by identity; while getView returns this, two a_2 objects
            // match only when they are the same instance.
            return getView() == ((a_2) obj).getView();
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void c(@NonNull h_2 refreshLayout, @NonNull b_2 oldState, @NonNull b_2 newState) {
    }

    public final void i(@NonNull SmartRefreshLayout.f size, int width, int height) {
    }

    public void a(@NonNull h_2 refreshLayout, int refreshHeight, int height ) {
    }

    public void g(@NonNull h_2 refreshLayout, int height, int maxDragHeight){

    }
    public void h(boolean isDragging, int percent, int offset, int height, float maxDragHeight) {
    }

    public final void e(float offset,int height,int maxDragHeight){

    }

    public void setPrimaryColors(@ColorInt int... colors) {

    }
}
