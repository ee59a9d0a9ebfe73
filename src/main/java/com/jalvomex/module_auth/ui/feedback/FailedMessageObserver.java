/*
 * Shows a failure toast with the message of each CommonResult delivered to it; any other value
 * type fails the cast.
 */
package com.jalvomex.module_auth.ui.feedback;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        CommonResult commonResult = (CommonResult) o;
        ToastUtils.showFailed(commonResult.getMessage());
    }
}
