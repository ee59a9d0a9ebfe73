/*
 * Shows each non-null string it observes as a success toast and ignores null values.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.utils.ToastUtils;

public final class SucceedToastObserver implements Observer<String> {
    @Override
    public final void onChanged(String s) {
        if (s != null) {
            ToastUtils.showSucceed(s);
        }
    }
}
