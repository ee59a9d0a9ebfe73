/*
 * Touch listener that consumes nothing: returning false leaves every touch to the view's own
 * handling.
 */
package com.jalvomex.module_chatroom.dialog;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public final class MicPassThroughTouchListener implements View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
