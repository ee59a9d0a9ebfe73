/*
 * Observer that shows the message of each emitted CommonResult as a failure toast; ProfileActivity
 * attaches it to its view model's failures.
 */
package com.jalvomex.module_home.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailureObserver implements Observer<CommonResult> {

    @Override
    public void onChanged(CommonResult result) {
        ToastUtils.showFailed(result.getMessage());
    }

}
