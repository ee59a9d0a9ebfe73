/*
 * Loads the diamond exchange price list, marks its first entry selected and publishes it, then
 * fetches the user's balance and publishes that through the same listener. toExchange sends the
 * chosen config's id, shows the server message, refreshes the balance and tells the caller's
 * callback. Failures in loading go to loadFail, while exchange failures are shown as a toast and
 * passed to the callback.
 */
package com.jalvomex.lib_common.model;

import android.annotation.SuppressLint;
import android.support.v4.media.RequestSteps;
import android.support.v4.media.ApiClientSteps;

import observer.RequestObserver;

import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.DiamondConfigListDTO;
import com.jalvomex.lib_common.bean.DiamondExchangeBean;
import com.jalvomex.lib_common.bean.DiamondExchangeResult;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.ToastUtils;

import io.reactivex.rxjava3.core.Observable;

import app.network.ErrorCallbackObserver;
import app.network.RetrofitFactory;

import java.util.HashMap;

import app.api.ApiClient;

import network.RequestCallback;
import network.RequestTransformer;

public class BottomDiamondExchangeModel extends BaseMvvmModel<BaseBean<DiamondExchangeBean>, BaseCustomViewModel> {

    public BottomDiamondExchangeModel() {
        super(false);
    }

    @SuppressLint("CheckResult")
    public void getUserBalance() {
        HashMap<String, Object> params = new HashMap<>();
        RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).getUserBalance(params))
                .subscribe(new ErrorCallbackObserver<BaseBean<UserBalanceBean>>() {
                    @Override
                    public void onFailure(int errCode, String exception) {
                        loadFail(exception);
                    }

                    @Override
                    public void onSuccess(BaseBean<UserBalanceBean> model) {
                        notifyResultToListener(model.getResult(),false);
                    }
                });
    }

    /**
     * 获取钻石价格表
     */
    @SuppressLint("CheckResult")
    @Override
    public void load() {
        HashMap<String, Object> params = new HashMap<>();
        // The observer wraps this model, so the outcome of this request arrives in this class's
        // own onSuccess and onFailure below.
        RequestObserver<BaseBean<DiamondExchangeBean>> requestResult = new RequestObserver<>(this);
        ApiClient.createService(CommonApi.class)
                .getDiamondExchangePriceList(params)
                .compose(new RequestTransformer(ApiClient.getInstance(), requestResult));
    }

    @Override
    public void onSuccess(BaseBean<DiamondExchangeBean> data, boolean fromCache) {
        // An empty list leaves nothing selected; otherwise the first entry becomes the default
        // choice before the list is published.
        if (data.getResult().diamondConfigList.size() > 0){
            data.getResult().diamondConfigList.get(0).isSelected = true;
        }
        notifyResultToListener(data.getResult(), fromCache);
        //获取用户的钻石数量
        getUserBalance();
    }

    @Override
    public void onFailure(int errCode, String exception) {
        loadFail(exception);
    }


    @SuppressLint("CheckResult")
    public void toExchange(DiamondConfigListDTO diamond, RequestCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        // The server is sent only the config id; the price and amount are not sent from the
        // client.
        params.put("exchangeId", diamond.configId);
        Observable<BaseBean<DiamondExchangeResult>> weChat1 = ApiClient.createService(CommonApi.class).getDiamondExchangeResult(params);
        ApiClient apiClient = ApiClient.getInstance();
        MvvmDataObserver<BaseBean<DiamondExchangeResult>> observer = new MvvmDataObserver<BaseBean<DiamondExchangeResult>>() {
            @Override
            public void onSuccess(BaseBean<DiamondExchangeResult> data, boolean fromCache) {
                ToastUtils.showShort(data.getMessage());
                //获取用户的银币数量
                BottomDiamondExchangeModel.this.getUserBalance();
                if (callback != null){
                    JsonUtils.gsonString(data.getResult());
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(int errCode, String exception) {
                ToastUtils.showShort(exception);
                // For error code 0 the listener receives an empty BaseCustomViewModel flagged as
                // fromCache, in addition to the toast and the callback.
                if (errCode == 0 ){
                    BaseCustomViewModel bean = new BaseCustomViewModel();
                    notifyResultToListener(bean, true);
                }

                // The callback is optional; a null callback still gets the toast and, for code 0,
                // the listener notice.
                if (callback != null){
                    callback.onError(exception);
                }
            }
        };
        ApiClientSteps.throughTransformer(apiClient, apiClient, new RequestObserver<>(observer), weChat1);
    }
}
