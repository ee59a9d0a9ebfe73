/*
 * Binds backpack items (PropsBean) into item_goods_list rows. Goods types 1 and 2 are drawn by
 * CoverLayout and the icon, name and price areas are hidden. Every other type shows its name, its
 * formatted price, and an icon that is loaded from a local media file when one exists, or else
 * from its URL. A label image is then chosen: a fixed "in use" icon when status is 1, else a
 * remote tag image when a tag URL is set, else no label.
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
import com.jalvomex.lib_common.bean.PropsBean;
import com.jalvomex.module_mall.view.CoverLayout;

import java.io.File;

import app.image.GlideHelper;
import app.image.ImageLoader;
import app.image.MediaFiles;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class BackpackListAdapter extends BaseQuickAdapter<PropsBean, BaseViewHolder> {
    //适配器加载布局
    public BackpackListAdapter() {
        super(R.layout.item_goods_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PropsBean bean) {
        ImageView goodsIconView = holder.getView(R.id.goods_icon_view);
        ImageView goodsLabelView = holder.getView(R.id.goods_label_view);
        CoverLayout coverLayout = holder.getView(R.id.room_cover_view);
        // Rows are recycled, so each branch sets the visibility of every view it uses. A row last
        // bound by the other branch then shows no stale views.
        if (bean.getGoodsType() == 1 || bean.getGoodsType() == 2) {
            // Passes 1 as the first argument, where GoodsListAdapter passes 0 for the same call.
            coverLayout.bindData(1, bean.getGoodsId(), bean.getOriginalUrl(), bean.getName(), bean.getPrice());
            coverLayout.setVisibility(View.VISIBLE);
            goodsIconView.setVisibility(View.GONE);
            holder.setGone(R.id.normal_price_layout, true);
            holder.setGone(R.id.goods_text_tip, true);
            holder.getView(R.id.goods_price_layout).setVisibility(View.GONE);
        } else {
            holder.setText(R.id.goods_name, bean.getName());
            holder.setText(R.id.goods_price_view, NumberFormatUtils.formatAmount(bean.getPrice()));
            //加载本地图片
            File mediaFile = MediaFiles.getMediaFile(bean.getSaveDirName(), bean.getIconUrl());
            // A file that exists is loaded with DiskCacheStrategy.NONE, so Glide keeps no second
            // copy of it on disk. A missing file or a directory falls back to the URL, and both
            // paths show goods_load_failed on error.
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
            // The tip is shown only for goods type 7.
            holder.setVisible(R.id.goods_text_tip, 7 == bean.getGoodsType());
            goodsIconView.setVisibility(View.VISIBLE);
            coverLayout.setVisibility(View.GONE);
            holder.setVisible(R.id.normal_price_layout, true);
            holder.getView(R.id.goods_price_layout).setVisibility(View.GONE);

        }
        //使用道具显示使用标签
        if (bean.getStatus() == 1) {
            //显示使用标签
            GlideHelper.getRequests(getContext()).clear(goodsLabelView);
            goodsLabelView.setImageResource(R.mipmap.ic_props_use_label);
            goodsLabelView.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(bean.getTagUrl())) {
            goodsLabelView.setVisibility(View.VISIBLE);
            ImageLoader.loadImageUrl(getContext(), bean.getTagUrl(), goodsLabelView);
        } else {
            goodsLabelView.setVisibility(View.GONE);
        }

    }
}
