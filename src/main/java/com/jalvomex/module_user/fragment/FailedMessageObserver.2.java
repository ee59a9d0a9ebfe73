package com.jalvomex.module_user.fragment;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

/**
 * Every value posted to it must be a CommonResult; anything else fails the cast.
 */
public final class FailedMessageObserver implements Observer {
    @Override
    public final void onChanged(Object o) {
        ToastUtils.showFailed(((CommonResult) o).getMessage());
    }
}
