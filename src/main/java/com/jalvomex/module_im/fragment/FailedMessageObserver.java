/*
 * Shows a failure toast with the message of each CommonResult emitted to the LiveData it observes.
 */
package com.jalvomex.module_im.fragment;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer<CommonResult> {

    @Override
    public final void onChanged(CommonResult result) {
        ToastUtils.showFailed(result.getMessage());
    }
}
