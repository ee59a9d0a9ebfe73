/*
 * Shows a failure toast with the message of each valid CommonResult it observes, and ignores
 * invalid ones.
 */
package com.jalvomex.module_user.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class TransactionFailedMessageObserver implements Observer<CommonResult> {

    public TransactionFailedMessageObserver() {
    }

    @Override
    public final void onChanged(CommonResult commonResult) {
        if (commonResult.isValid()) {
            ToastUtils.showFailed(commonResult.getMessage());
        }
    }
}
