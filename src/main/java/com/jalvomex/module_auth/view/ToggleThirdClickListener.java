/*
 * Click listener for the third tab that keeps the MainBottomToggleView passed to its constructor;
 * onClick only reads DEFAULT_TAB_INDEX, the same index the other two read, into a local.
 */
package com.jalvomex.module_auth.view;

import android.view.View;

/**
 * 第三个tab点击事件
 */
public final class ToggleThirdClickListener implements View.OnClickListener {
    public ToggleThirdClickListener(MainBottomToggleView toggleView) {
        this.toggleView = toggleView;
    }

    /**
     * 处理事件
     * @param v 点击View
     */
    @Override
    public final void onClick(View v) {
        int defaultPosition = MainBottomToggleView.DEFAULT_TAB_INDEX;
    }


    public final MainBottomToggleView toggleView;
}
