package com.google.android.exoplayer2.ui;

import android.view.View;

import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;

/**
 * The app's click handlers merged into one class (R8); the first argument picks the handler. 1: a home banner,
 * whose data the home screen opens (event ENTER_BANNER).
 */
public final class MergedClickListener implements View.OnClickListener {
    public final int which;
    public final Object data;

    public MergedClickListener(int which, Object data) {
        this.which = which;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        if (which == 1) {
            EventBusUtil.sendEvent(new Event<>("ENTER_BANNER", data));
        }
    }
}
