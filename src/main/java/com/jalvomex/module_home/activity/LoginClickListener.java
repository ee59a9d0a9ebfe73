/*
 * Logs the user out through AppComponents, then opens the login route with ARouter, in that order.
 */
package com.jalvomex.module_home.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import util.AppComponents;

public final class LoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppComponents.getInstance().logout();
        ARouter.getInstance().build("/auth/LoginActivity").navigation();
    }
}
