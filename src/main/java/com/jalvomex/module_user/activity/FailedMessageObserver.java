/*
 * Lifecycle observer that casts each value to CommonResult and shows its message as a failure
 * toast only when isValid() returns true.
 */
package com.jalvomex.module_user.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        CommonResult commonResult = (CommonResult) o;
        if (commonResult.isValid()) {
            ToastUtils.showFailed(commonResult.getMessage());
        }
    }
}
