/*
 * An empty click handler that keeps taps from reaching views beneath it.
 */
package com.jalvomex.module_mall.dialog;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        // 阻止下层点击穿透
    }
}
