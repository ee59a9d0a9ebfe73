/*
 * Shows each delivered value's message as a failure toast; every value must be a CommonResult or
 * the cast throws.
 */
package com.jalvomex.module_user.fragment;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer {

    @Override
    public void onChanged(Object object) {
        CommonResult result = (CommonResult) object;
        ToastUtils.showFailed(result.getMessage());
    }
}
