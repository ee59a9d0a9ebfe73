package com.jalvomex.module_home.activity;

import android.view.View;

import router.RouterHelper;
import util.AppComponents;

/**
 * Logs out first, so the login screen opens with no session.
 */
public final class LoginClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        AppComponents.getInstance().logout();
        RouterHelper.getInstance().build("/auth/LoginActivity").navigation();
    }
}
