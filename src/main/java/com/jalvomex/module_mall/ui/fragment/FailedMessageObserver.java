/*
 * Turns each failed CommonResult it observes into a failure toast that shows the result's message.
 */
package com.jalvomex.module_mall.ui.fragment;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

/**
 * 网络请求错误信息通用处理类
 */
public final class FailedMessageObserver implements Observer<CommonResult> {

    @Override
    public void onChanged(CommonResult commonResult) {
        ToastUtils.showFailed(commonResult.getMessage());
    }
}
