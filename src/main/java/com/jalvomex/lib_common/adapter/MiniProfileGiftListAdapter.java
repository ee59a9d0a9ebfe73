/*
 * Shows one page of gifts on the mini profile. The constructor keeps the full list and hands only
 * this page's slice to the base adapter; each row then shows image, labels, name, price and
 * selection, and gets a click listener built with the gift and its name view.
 */
package com.jalvomex.lib_common.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.gift.GiftBean;

import java.util.List;

import app.image.ImageLoader;

public class MiniProfileGiftListAdapter extends BaseQuickAdapter {

    public MiniProfileGiftClickListener listener;
    public final List<GiftBean> gifts;
    public final int pageSize;
    public final int pageIndex;

    public MiniProfileGiftListAdapter(List<GiftBean> list, int pageIndex, int pageSize) {
        super(R.layout.item_gift_on_mini_profile);
        this.gifts = list;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        // Only this page's slice of the list is given to the base adapter, and getItemCount then
        // limits what one page shows.
        int start = pageIndex * pageSize;
        setList(list.subList(start, Math.min(list.size(), start + pageSize)));
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        // Items must be GiftBean.
        GiftBean giftBean = (GiftBean) o;
        ImageView giftImage = holder.getView(R.id.iv_gift);
        ImageView giftLabel = holder.getView(R.id.gift_label);
        ImageView giftTagLabel = holder.getView(R.id.gift_tag_label);
        TextView nameText = holder.getView(R.id.tv_gift_name);
        ImageView priceIcon = holder.getView(R.id.price_icon);
        TextView priceText = holder.getView(R.id.tv_gift_price);
        RelativeLayout rootLayout = holder.getView(R.id.gift_item_layout);

        if (giftBean != null) {
            // The image loads only when giftIcon is set, and load errors are ignored.
            if (giftBean.giftIcon != null) {
                try {
                    ImageLoader.loadGiftImage(giftImage.getContext(), giftBean, giftImage);
                } catch (Exception ignored) {
                }
            }

            //礼物角标
            giftLabel.setVisibility(giftBean.giftCode == 1 ? View.VISIBLE : View.GONE);
            //礼物标签
            if (!TextUtils.isEmpty(giftBean.giftTagUrl)) {
                giftTagLabel.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithPlaceholder(giftTagLabel.getContext(), giftBean.giftTagUrl, giftTagLabel, R.mipmap.icon_gift_panel_label_promotion);
            } else {
                giftTagLabel.setVisibility(View.GONE);
            }
            nameText.setText(giftBean.giftName);
            priceIcon.setImageResource(giftBean.payType == 0 ? R.mipmap.icon_gold_coin : R.mipmap.icon_silver_coin);
            // The price is printed as a plain number, without NumberFormatUtils.
            priceText.setText(String.valueOf(giftBean.giftPrice));
            rootLayout.setSelected(giftBean.isSelected);
            // The listener gets the name view along with the gift.
            rootLayout.setOnClickListener(new MiniProfileGiftItemClickListener(this, giftBean, nameText));
        }
    }

    @Override
    public final int getItemCount() {
        // Same arithmetic as the slice: 12 gifts at page size 8 give 8 on page 0 and 12 - 8 = 4 on
        // page 1.
        return gifts.size() <= (pageIndex + 1) * pageSize
                ? gifts.size() - pageIndex * pageSize
                : pageSize;
    }

    @Override
    public final long getItemId(int position) {
        // The cast to long happens before the multiply, so the product is not computed in int.
        return (long) pageIndex * pageSize + position;
    }

    public interface MiniProfileGiftClickListener {
    }
}
