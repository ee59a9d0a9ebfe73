/*
 * A click listener whose click handler does nothing.
 */
package com.jalvomex.module_home.activity;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
