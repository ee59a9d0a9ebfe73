/*
 * Shows each posted value's CommonResult message as a failure toast; a value of any other type
 * throws ClassCastException.
 */
package com.jalvomex.lib_common.dialog;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        ToastUtils.showFailed(((CommonResult) obj).getMessage());
    }
}
