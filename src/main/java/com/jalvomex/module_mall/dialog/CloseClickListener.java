/*
 * An empty click handler that stops taps at the view it is attached to.
 */
package com.jalvomex.module_mall.dialog;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 阻止事件穿透
    }
}
