/*
 * Click listener that ignores its view; attaching it makes a view clickable with no action.
 */
package com.jalvomex.module_home.fragment;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // 点击事件已经消费，但什么都不做
    }
}
