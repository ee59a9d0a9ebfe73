/*
 * Processes one page of goods for a GoodsListViewModel. On success it tags the page with the
 * sub-type given at construction. It then decrypts each item's zip URL that is not already a .zip
 * path and posts the page to goodsListLiveData. On failure it logs and posts code and message to
 * the model's failure LiveData.
 */
package com.jalvomex.module_mall.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.image.RsaDecryptor;
import app.network.ErrorCallbackObserver;

import com.jalvomex.lib_common.bean.GoodsBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.bean.BasePageContentBean;

import java.util.List;

public final class GoodsPageCallback extends ErrorCallbackObserver<BaseBean<BasePageContentBean<GoodsBean>>> {
    public final GoodsListViewModel viewModel;
    public final int goodsSubType;

    public GoodsPageCallback(GoodsListViewModel viewModel, int goodsSubType) {
        this.viewModel = viewModel;
        this.goodsSubType = goodsSubType;
    }

    @Override
    public void onSuccess(BaseBean<BasePageContentBean<GoodsBean>> listBaseBean) {
        BasePageContentBean<GoodsBean> pageContent = listBaseBean.getResult();
        // The page keeps the sub-type it was requested for, so observers of the one shared
        // goodsListLiveData can tell pages apart.
        pageContent.subType = this.goodsSubType;

        List<GoodsBean> content = pageContent.content;
        for (GoodsBean goodsBean : content) {
            // The .zip test runs after trim and lower-case, so " Pack.ZIP " is kept as is. Any
            // other non-empty value is decrypted with RsaDecryptor and KEY_ONE, and the trimmed
            // text is what gets decrypted.
            if (!TextUtils.isEmpty(goodsBean.getZipUrl()) && !goodsBean.getZipUrl().trim().toLowerCase().endsWith(".zip")) {
                try {
                    String path = RsaDecryptor.rsaDecrypt(goodsBean.getZipUrl().trim(), RsaDecryptor.KEY_ONE);
                    goodsBean.setZipUrl(path);
                } catch (Exception e) {
                    Log.e("GoodsListViewModel", "解密异常: " + goodsBean.getZipUrl());
                    goodsBean.setZipUrl(null);
                }
            }
        }

        if (viewModel.goodsListLiveData == null) {
            viewModel.goodsListLiveData = new MutableLiveData<>();
        }
        viewModel.goodsListLiveData.postValue(pageContent);
    }

    @Override
    public void onFailure(int code, String message) {
        androidx.constraintlayout.core.state.FailureLog.error("onFailure: code：", code, ", message:", message, "GoodsListViewModel");
        viewModel.getFailedMessage().postResult(code, message);
    }
}
