/*
 * Loads one page of blocked accounts of a given block type and passes that page's content to the
 * listener. load sends pageNumber and pageSize, inherited from BaseMvvmModel, together with
 * blockType. The response comes back through the RequestObserver to onSuccess or onFailure.
 * ReloadObserver calls load again after a related request finishes.
 */
package com.jalvomex.module_user.model;

import android.annotation.SuppressLint;

import app.api.ApiClient;
import com.jalvomex.lib_common.api.CommonApi;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BlockedAccountsBean;
import com.welretra.lib_base.mvvm.model.BaseMvvmModel;

import io.reactivex.rxjava3.core.Observable;
import network.RequestTransformer;

import observer.RequestObserver;

import java.util.HashMap;

public final class BlockedAccountsModel extends BaseMvvmModel {

    public final String blockType;

    public BlockedAccountsModel(final String blockType) {
        super(true, 0);
        this.blockType = blockType;
    }

    @Override
    public void onSuccess(final Object result, final boolean isRefresh) {
        BaseBean<BlockedAccountsBean> data = (BaseBean<BlockedAccountsBean>) result;
        // Only the result's content is forwarded, and isRefresh is always false whatever value was
        // passed in.
        notifyResultToListener(data.getResult().content, false);
    }

    @Override
    public void onFailure(final int code, final String errorMessage) {
        loadFail(errorMessage);
    }

    @SuppressLint("CheckResult")
    @Override
    public void load() {
        final HashMap<String, Object> params = new HashMap<>();
        // pageNumber and pageSize are read from the base class when load is called, so its current
        // page state decides which page is fetched.
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        params.put("blockType", blockType);
        Observable<BaseBean<BlockedAccountsBean>> userBlockList =
                ApiClient.createService(CommonApi.class).getUserBlockList(params);
        ApiClient client = ApiClient.getInstance();
        RequestObserver observer = new RequestObserver<>(this);
        userBlockList.compose(new RequestTransformer(client, observer));
    }
}
