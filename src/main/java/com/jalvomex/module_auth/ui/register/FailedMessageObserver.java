/*
 * Shows a failure toast with the result's message each time an observed CommonResult changes and
 * reports itself valid; other results are ignored.
 */
package com.jalvomex.module_auth.ui.register;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer<CommonResult> {
    @Override
    public void onChanged(CommonResult commonResult) {
        if (commonResult.isValid()) ToastUtils.showFailed(commonResult.getMessage());
    }
}
