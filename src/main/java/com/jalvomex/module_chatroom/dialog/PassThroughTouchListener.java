/*
 * Returns false for every touch, so the view it is set on handles touches as usual.
 */
package com.jalvomex.module_chatroom.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class PassThroughTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
