package com.jalvomex.module_user.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer<CommonResult> {

    @Override
    public final void onChanged(CommonResult commonResult) {
        // Results that fail isValid() are ignored, and no toast is shown for them.
        if (commonResult.isValid())
            ToastUtils.showFailed(commonResult.getMessage());

    }
}
