/*
 * Loads the user's balance and publishes it to the listener, and exchanges a given amount of
 * silver. After a successful exchange it shows the server message, reloads the balance and calls
 * the caller's callback. A failed exchange goes both to loadFail and to the callback's onError.
 */
package com.jalvomex.lib_common.model;

import android.support.v4.media.RequestSteps;
import android.support.v4.media.ApiClientSteps;

import observer.RequestObserver;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.util.HashMap;

import app.api.ApiClient;

import network.RequestCallback;

public class BottomSilverCoinExchangeModel extends BaseMvvmModel<Object, UserBalanceBean> {

    public BottomSilverCoinExchangeModel(){
        super(false);
    }


    @Override
    public void onSuccess(Object data, boolean fromCache) {

    }

    @Override
    public void onFailure(int errCode, String exception) {
        loadFail(exception);
    }

    @Override
    public void load() {
        HashMap<String, Object> params = new HashMap<>();
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserBalance(params))
                .subscribe(new ErrorCallbackObserver<BaseBean<UserBalanceBean>>() {
                    @Override
                    public void onFailure(int errCode, String exception) {
                        loadFail(exception);
                    }

                    @Override
                    public void onSuccess(BaseBean<UserBalanceBean> model) {
                        // The balance is published with fromCache false, since it always comes
                        // from a fresh request.
                        notifyResultToListener(model.getResult(),false);
                    }
                });
    }

    public void toExchange(int exchangeAmount, RequestCallback requestCallback) {
        HashMap<String, Object> params = new HashMap<>();
        // The amount is sent as given; this method does no range or zero check of its own.
        params.put("silver", exchangeAmount);
        Observable<BaseBean<String>> weChat1 = ApiClient.createService(CommonApi.class).getSilverExchangeResult(params);
        ApiClient apiClient = ApiClient.getInstance();
        MvvmDataObserver<BaseBean<String>> observer = new MvvmDataObserver<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> data, boolean fromCache) {
                ToastUtils.showShort(data.getMessage());
                //获取用户的银币数量
                BottomSilverCoinExchangeModel.this.load();

                if (requestCallback != null){
                    requestCallback.onSuccess();
                }
            }

            @Override
            public void onFailure(int errCode, String exception) {
                // Unlike a load failure, the error is both reported to the listener and passed to
                // the callback, so a caller may see it twice.
                loadFail(exception);
                if (requestCallback != null){
                    requestCallback.onError(exception);
                }
            }
        };
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(observer), weChat1);
    }
}
