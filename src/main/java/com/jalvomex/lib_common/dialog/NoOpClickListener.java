package com.jalvomex.lib_common.dialog;

import android.view.View;

// Consumes clicks so they do not reach the root view, which dismisses the dialog.
public final class NoOpClickListener implements View.OnClickListener {
    /**
     * Attaching any listener makes the view clickable, which is what stops the click.
     */
    @Override
    public final void onClick(View v) {

    }
}
