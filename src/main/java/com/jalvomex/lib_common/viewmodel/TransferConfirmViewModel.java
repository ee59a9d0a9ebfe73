/*
 * Sends a gift of gold coins to another user through CommonApi and reports the outcome on two
 * channels. The target user number and coin count go out as the request body. A success posts the
 * server's result string to mSendCoinsResultLiveData, while a failure goes to the inherited
 * failed-message channel with its status code.
 */
package com.jalvomex.lib_common.viewmodel;

import android.support.v4.media.RequestSteps;

import androidx.concurrent.futures.RequestBodies;

import com.jalvomex.lib_common.api.CommonApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;
import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

import app.network.RetrofitFactory;
import app.network.ErrorCallbackObserver;

import java.util.HashMap;

public class TransferConfirmViewModel extends SimpleViewModel {

    private static final String TAG = TransferConfirmViewModel.class.getSimpleName();


    private UnPeekLiveData<String> mSendCoinsResultLiveData = new UnPeekLiveData<>();

    public UnPeekLiveData<String> getSendCoinsResultLiveData() {
        if (mSendCoinsResultLiveData == null) {
            mSendCoinsResultLiveData = new UnPeekLiveData<>();
        }
        return mSendCoinsResultLiveData;
    }

    /**
     * 请求向用户赠送金币的接口
     */
    public void requestSendGoldCoins(String userNumber, int goldCoin) {
        HashMap map = RequestBodies.withKey("userNumber", userNumber);
        // The coin count is sent as given, with no range check in this class.
        map.put("goldCoin", goldCoin);
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).requestResellToUser(map)).subscribe(new ErrorCallbackObserver<BaseBean<String>>() {
            @Override
            public void onFailure(int statusCode, String message) {
                getFailedMessage().postResult(statusCode, message);
            }

            @Override
            public void onSuccess(BaseBean<String> o) {
                getSendCoinsResultLiveData().postValue(o.getResult());
            }
        });
    }
}
