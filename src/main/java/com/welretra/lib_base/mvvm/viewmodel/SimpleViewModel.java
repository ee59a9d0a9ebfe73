/*
 * Plain ViewModel base that exposes two LiveData channels to views, one for failure results and
 * one for toast text.
 */
package com.welretra.lib_base.mvvm.viewmodel;

import androidx.lifecycle.ViewModel;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

/**
 * ViewModel基类
 */
public class SimpleViewModel extends ViewModel {

    /**
     * Created eagerly here, so the null check in getFailedMessage only matters if a subclass sets
     * the field to null.
     */
    protected UnPeekLiveData<CommonResult> mFailedMessage = new UnPeekLiveData<>();

    /**
     * Stays null until getToastMessageLiveData first creates it.
     */
    protected UnPeekLiveData<String> mToastMessageLiveData;

    public UnPeekLiveData<CommonResult> getFailedMessage() {
        if (mFailedMessage == null) {
            mFailedMessage = new UnPeekLiveData<>();
        }
        return mFailedMessage;
    }

    public UnPeekLiveData<String> getToastMessageLiveData() {
        if (mToastMessageLiveData == null) {
            mToastMessageLiveData = new UnPeekLiveData<>();
        }
        return mToastMessageLiveData;
    }

}
