/*
 * Handles the reply to a goods purchase for a GoodsListViewModel. A success posts the purchase
 * result to the model's buyResultLiveData. A failure is logged, then its code and message go to
 * the model's shared failure LiveData.
 */
package com.jalvomex.module_mall.viewmodel;

import com.jalvomex.module_mall.bean.GoodsBuyResultBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import app.network.ErrorCallbackObserver;

public final class BuyGoodsObserver extends ErrorCallbackObserver<BaseBean<GoodsBuyResultBean>> {
    public final GoodsListViewModel viewModel;


    public BuyGoodsObserver(GoodsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseBean<GoodsBuyResultBean> baseBean) {
        GoodsBuyResultBean buyResultBean = baseBean.getResult();
        // The public field may have been set to null, so it is recreated before posting; the post
        // itself never lands on null.
        if (viewModel.buyResultLiveData == null) {
            viewModel.buyResultLiveData = new UnPeekLiveData<>();
        }
        viewModel.buyResultLiveData.postValue(buyResultBean);
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("requestBuyProps onFailure: code：", code, ", message:", message,
                "GoodsListViewModel");
        GoodsListViewModel.failedMessageOfBuy(viewModel).postResult(code, message);
    }
}
