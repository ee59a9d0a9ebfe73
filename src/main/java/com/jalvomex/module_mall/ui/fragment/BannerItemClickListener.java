/*
 * Opens the backpack list for a tapped category banner. It reads the GoodsBannerListBean at the
 * clicked position and routes to GoodsListActivity with that bean's goodsType and pageMode 1,
 * which makes the list show owned props instead of shop goods.
 */
package com.jalvomex.module_mall.ui.fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_mall.bean.GoodsBannerListBean;

/**
 * 背包分类点击监听类，打开对应类型的背包列表
 */
public final class BannerItemClickListener implements OnItemClickListener {
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        GoodsBannerListBean item = (GoodsBannerListBean) adapter.getData().get(position);

        ARouter.getInstance().build("/mall/GoodsListActivity")
                .withInt("goodsType", item.goodsType)
                .withInt("pageMode", 1)
                .navigation();
    }
}
