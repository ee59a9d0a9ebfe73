/*
 * Shows the message of each CommonResult it observes as a failure toast through ToastUtils.
 */
package com.jalvomex.module_home.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer<CommonResult> {
    @Override
    public final void onChanged(CommonResult commonResult) {
        ToastUtils.showFailed(commonResult.getMessage());
    }
}
