/*
 * Click listener for the second tab that keeps the MainBottomToggleView passed to its constructor;
 * onClick only reads DEFAULT_TAB_INDEX into a local.
 */
package com.jalvomex.module_auth.view;

import android.view.View;

/**
 * 第二个tab点击事件
 */
public final class ToggleSecondClickListener implements View.OnClickListener {
    public ToggleSecondClickListener(MainBottomToggleView toggleView) {
        this.toggleView = toggleView;
    }

    @Override
    public final void onClick(View v) {
        int defaultPosition = MainBottomToggleView.DEFAULT_TAB_INDEX;
    }

    public final MainBottomToggleView toggleView;
}
