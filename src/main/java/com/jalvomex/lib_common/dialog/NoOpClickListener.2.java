package com.jalvomex.lib_common.dialog;

import android.view.View;

/**
 * Setting this listener makes a view clickable, so it takes taps itself instead of letting them
 * fall through.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(final View view) {

    }
}
