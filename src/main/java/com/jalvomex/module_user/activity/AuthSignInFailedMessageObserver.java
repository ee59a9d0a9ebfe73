/*
 * Lifecycle observer that casts each value to CommonResult and shows its message as a failure
 * toast, doing nothing when the result or its message is null.
 */
package com.jalvomex.module_user.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class AuthSignInFailedMessageObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        CommonResult commonResult = (CommonResult) o;
        if (commonResult != null && commonResult.getMessage() != null) {
            ToastUtils.showFailed(commonResult.getMessage());
        }
    }
}
