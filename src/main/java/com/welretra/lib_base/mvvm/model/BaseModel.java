package com.welretra.lib_base.mvvm.model;

import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

/**
 * The requests of one SimpleViewModel; failures go to that view model's failed message.
 */
public class BaseModel<VM extends SimpleViewModel> {

    public final VM mViewModel;

    public BaseModel(VM viewModel) {
        this.mViewModel = viewModel;
    }

    public UnPeekLiveData<CommonResult> getFailedMessage() {
        return mViewModel.getFailedMessage();
    }

    public UnPeekLiveData<String> getToastMessageLiveData() {
        return mViewModel.getToastMessageLiveData();
    }
}
