/*
 * Shows a failure toast carrying a result's message, and does nothing when the result or its
 * message is null.
 */
package com.jalvomex.module_auth;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer<CommonResult> {
    @Override
    public final void onChanged(CommonResult result) {
        if (result != null) {
            String msg = result.getMessage();
            if (msg != null) {
                ToastUtils.showFailed(msg);
            }
        }
    }
}
