/*
 * Binds shop goods (GoodsBean) into the same item_goods_list rows as the backpack list. Types 1
 * and 2 go to CoverLayout with the icon and normal price layout hidden. Other types show the name,
 * the formatted price, the type-7 tip, and an icon from a local media file when it exists, else
 * from the icon URL. The label image shows only when a tag URL is present.
 */
package com.jalvomex.module_mall.adapter;

import com.jalvomex.module_mall.R;

import app.util.NumberFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.GoodsBean;
import com.jalvomex.module_mall.view.CoverLayout;

import java.io.File;

import app.image.GlideHelper;
import app.image.ImageLoader;
import app.image.MediaFiles;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    public GoodsListAdapter() {
        super(R.layout.item_goods_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsBean bean) {
        ImageView goodsIconView = holder.getView(R.id.goods_icon_view);
        ImageView goodsLabelView = holder.getView(R.id.goods_label_view);
        CoverLayout coverLayout = holder.getView(R.id.room_cover_view);
        // Each branch switches CoverLayout and the icon view in opposite directions, so exactly
        // one of them is visible on a recycled row.
        if (bean.getGoodsType() == 1 || bean.getGoodsType() == 2) {
            coverLayout.bindData(0, bean.getGoodsId(), bean.getOriginalUrl(), bean.getName(), bean.getPrice());
            coverLayout.setVisibility(View.VISIBLE);
            goodsIconView.setVisibility(View.GONE);
            holder.setGone(R.id.normal_price_layout, true);
        } else {

            holder.setText(R.id.goods_name, bean.getName());
            holder.setText(R.id.goods_price_view, NumberFormatUtils.formatAmount(bean.getPrice()));
            //加载本地图片
            File mediaFile = MediaFiles.getMediaFile(bean.getSaveDirName(), bean.getIconUrl());
            // A local file must exist and be a regular file to be used, and it is loaded without
            // Glide's disk cache. Otherwise the icon URL is loaded. Both show goods_load_failed on
            // failure.
            if (mediaFile.exists() && mediaFile.isFile()) {
                GlideHelper.getRequests(getContext())
                        .load(mediaFile)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.drawable.goods_load_failed)
                        .into(goodsIconView);
            } else {
                GlideHelper.getRequests(getContext())
                        .load(bean.getIconUrl())
                        .error(R.drawable.goods_load_failed)
                        .into(goodsIconView);
            }
            // The tip is visible only when the goods type is 7.
            holder.setVisible(R.id.goods_text_tip, 7 == bean.getGoodsType());
            goodsIconView.setVisibility(View.VISIBLE);
            coverLayout.setVisibility(View.GONE);
            holder.setVisible(R.id.normal_price_layout, true);
        }
        // Unlike the backpack list, there is no status check, so only the tag URL decides whether
        // a label is shown.
        if (!TextUtils.isEmpty(bean.getTagUrl())) {
            goodsLabelView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageUrl(getContext(), bean.getTagUrl(), goodsLabelView);
        } else {
            goodsLabelView.setVisibility(View.GONE);
        }
    }
}
