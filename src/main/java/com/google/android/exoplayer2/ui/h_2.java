package com.google.android.exoplayer2.ui;

import android.view.View;

import com.welretra.lib_base.eventbus.Event;
import com.welretra.lib_base.eventbus.EventBusUtil;

/**
 * The app's click handlers merged into one class (R8); the first argument picks the handler. 1: a home banner,
 * whose data the home screen opens (event ENTER_BANNER).
 */
public final class h_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public h_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onClick(View v) {
        if (a == 1) {
            EventBusUtil.sendEvent(new Event<>("ENTER_BANNER", b));
        }
    }
}
