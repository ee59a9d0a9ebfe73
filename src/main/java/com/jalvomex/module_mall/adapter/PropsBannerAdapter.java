/*
 * Fills item_mall_home rows with each GoodsBannerListBean's name and a background resource; resId
 * must be a valid drawable resource id.
 */
package com.jalvomex.module_mall.adapter;

import com.jalvomex.module_mall.R;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_mall.bean.GoodsBannerListBean;

public class PropsBannerAdapter extends BaseQuickAdapter<GoodsBannerListBean, BaseViewHolder> {

    public PropsBannerAdapter() {
        super(R.layout.item_mall_home);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBannerListBean bean) {
        holder.setText(R.id.tv_item_name, bean.itemName);
        holder.setBackgroundResource(R.id.rl_item_container, bean.resId);
    }
}
