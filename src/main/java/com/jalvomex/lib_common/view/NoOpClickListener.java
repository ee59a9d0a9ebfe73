/*
 * Click listener whose onClick does nothing, so views using it swallow taps.
 */
package com.jalvomex.lib_common.view;

import android.view.View;

/**
 * @description 空点击事件, 防止点击穿透
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
    }
}
