/*
 * Builds gift panel data for a GoodsListViewModel from the top gift list reply. Non-null tag names
 * are collected into titleData and non-null gift tags into giftTagData. The whole list goes to
 * giftPageList, and the panel is posted to giftPanelLiveData. Failures are passed on as code and
 * message without being logged here.
 */
package com.jalvomex.module_mall.viewmodel;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import app.network.ErrorCallbackObserver;

import com.jalvomex.lib_common.bean.gift.GiftPanelBean;
import com.jalvomex.lib_common.bean.gift.GiftResultBean;
import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.utils.JsonUtils;

import java.util.List;

public final class TopGiftCallback extends ErrorCallbackObserver<BaseBean<List<GiftResultBean>>> {
    public final GoodsListViewModel viewModel;

    public TopGiftCallback(GoodsListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(BaseBean<List<GiftResultBean>> listBaseBean) {
        // Logs the whole reply as formatted JSON at debug level.
        Log.d(GoodsListViewModel.class.getSimpleName(), "miniProfile getTopGiftList 请求成功 " + JsonUtils.formatJsonString(listBaseBean));
        List<GiftResultBean> content = listBaseBean.getResult();
        GiftPanelBean giftPanelBean = new GiftPanelBean();
        // 拆分 title 和 tag 数据
        for (GiftResultBean result : content) {
            String tagName = result.tagName;
            // Null names are skipped rather than added, so the title and tag lists can be shorter
            // than the result list. If the second of three results has no tagName, titleData holds
            // 2 entries, and index 1 then belongs to the third result.
            if (tagName != null) {
                giftPanelBean.titleData.add(tagName);
            }
            String giftTag = result.giftTag;
            if (giftTag != null) {
                giftPanelBean.giftTagData.add(giftTag);
            }
        }
        // The full list is kept, including results whose tagName or giftTag was null.
        giftPanelBean.giftPageList = content;

        if (viewModel.giftPanelLiveData == null) {
            viewModel.giftPanelLiveData = new MutableLiveData<>();
        }
        viewModel.giftPanelLiveData.postValue(giftPanelBean);
    }

    @Override
    public void onFailure(int code, String message) {
        GoodsListViewModel.failedMessageOfGiftList(viewModel).postResult(code, message);
    }
}
