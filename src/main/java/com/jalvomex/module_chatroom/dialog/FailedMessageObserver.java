/*
 * Toasts the message of each valid result as a failure and ignores invalid results;
 * BlacklistChoiceDialog attaches it to its view model's failed-message LiveData.
 */
package com.jalvomex.module_chatroom.dialog;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.utils.ToastUtils;

public final class FailedMessageObserver implements Observer<CommonResult> {
    @Override
    public final void onChanged(CommonResult commonResult) {
        if (commonResult.isValid()) {
            ToastUtils.showFailed(commonResult.getMessage());
        }
    }
}
