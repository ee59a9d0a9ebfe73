/*
 * Handles the reply to the country-data request for the reset-password screen. A failure is posted
 * with its code and message to the view model's shared failure channel, and a success publishes
 * only the first country of the returned list to countryResult.
 */
package com.jalvomex.module_auth.ui.resetpassword;

import android.util.Log;

import android.support.v4.media.StringSteps;


import com.jalvomex.module_auth.bean.CountryBean;
import app.network.ErrorCallbackObserver;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import java.util.List;

public final class CountryListCallback extends ErrorCallbackObserver {
    public final ResetPasswordViewModel viewModel;

    public CountryListCallback(ResetPasswordViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onFailure(int code, String error) {
        Log.e("onFailure", "getCountryDataRequest 请求失败 " + error);
        ResetPasswordViewModel.getCountryFailedMessage(viewModel).postResult(code, error);
    }

    @Override
    public final void onSuccess(Object result) {
        BaseBean<List<CountryBean>> data = (BaseBean<List<CountryBean>>) result;
        StringSteps.logReply(data, new StringBuilder("getCountryDataRequest 请求成功 "), "onSuccess");
        // An empty list posts nothing, so observers of countryResult keep whatever value they last
        // received.
        if (data != null && data.getResult().size() > 0) {
            // countryResult has no initializer in the view model, so it is created here the first
            // time it is used.
            if (viewModel.countryResult == null) {
                viewModel.countryResult = new UnPeekLiveData<>();
            }
            viewModel.countryResult.postValue(data.getResult().get(0));
        }
    }
}
