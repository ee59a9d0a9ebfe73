/*
 * Observer that shows each string the observed LiveData emits as a success toast.
 */
package com.jalvomex.module_home.activity;

import androidx.lifecycle.Observer;

import com.welretra.lib_base.utils.ToastUtils;

public final class ToastObserver implements Observer<String> {
    @Override
    public void onChanged(String str) {
        ToastUtils.showSucceed(str);
    }
}
