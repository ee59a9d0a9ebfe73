package com.jalvomex.lib_common.dialog;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

/**
 * Shows the message of every emitted failure result as a failure toast.
 */
public final class FailedMessageObserver implements Observer<CommonResult> {

    @Override
    public final void onChanged(CommonResult result) {
        ToastUtils.showFailed(result.getMessage());
    }
}
