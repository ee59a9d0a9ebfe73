/*
 * Shows one page of a gift panel from a list shared by all pages. pageIndex and pageSize pick the
 * slice: getItemCount gives the page length, and getItemId turns a page position into the index in
 * gifts, which onBindViewHolder uses to fetch the gift. Each row shows the image, corner and tag
 * labels, price or count, name and selected state, and gets a click listener built with that
 * global index.
 */
package com.jalvomex.lib_common.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.gift.GiftBean;

import java.util.List;
import java.util.Locale;

import app.image.ImageLoader;
import app.util.NumberFormatUtils;

public class GiftListAdapter extends RecyclerView.Adapter {

    public GiftClickListener giftClickListener;
    /**
     * Shared with the other pages; this adapter reads only its own slice.
     */
    public final List<GiftBean> gifts;
    public final int pageSize;
    public final int pageIndex;
    public final Context context;

    public GiftListAdapter(List<GiftBean> gifts, int pageIndex, int pageSize, Context context) {
        this.gifts = gifts;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.context = context;
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //绑定item布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gift_on_panel, parent, false);
        // Views are looked up once in the holder, so binding does no findViewById.
        return new GiftListHolder(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        GiftListHolder giftListHolder = (GiftListHolder) holder;
        Context context1 = context;

        // Global index of the gift: page 2, page size 8 and position 1 give 17.
        int postion = (int) getItemId(position);
        GiftBean giftEntity = gifts.get(postion);
        if (giftEntity != null) {
            try {
                // A failed image load is ignored so the rest of the row still binds.
                ImageLoader.loadGiftImage(context1, giftEntity, giftListHolder.giftImage);
            } catch (Exception ignored) {
            }
            //礼物角标
            giftListHolder.giftLabel.setVisibility(giftEntity.giftCode == 1 ? View.VISIBLE : View.GONE);
            //礼物标签
            if (!TextUtils.isEmpty(giftEntity.giftTagUrl)) {
                // A tag URL shows the tag view with a promotion placeholder while it loads; no URL
                // hides it.
                giftListHolder.giftTagLabel.setVisibility(View.VISIBLE);
                ImageLoader.loadImageWithPlaceholder(context1, giftEntity.giftTagUrl, giftListHolder.giftTagLabel, R.mipmap.icon_gift_panel_label_promotion);
            } else {
                giftListHolder.giftTagLabel.setVisibility(View.GONE);
            }
            // Code 3 shows a count instead of a price, so giftNum 5 reads "x 5"; other codes show
            // a gold icon for payType 0, silver otherwise, and the formatted price.
            if (giftEntity.giftCode == 3) {
                giftListHolder.priceIcon.setVisibility(View.GONE);
                giftListHolder.priceText.setText(String.format(Locale.getDefault(),"x %d", giftEntity.giftNum));
            } else {
                giftListHolder.priceIcon.setVisibility(View.VISIBLE);
                giftListHolder.priceIcon.setImageResource(giftEntity.payType == 0 ? R.mipmap.icon_gold_coin : R.mipmap.icon_silver_coin);
                giftListHolder.priceText.setText(NumberFormatUtils.format(giftEntity.giftPrice));
            }
            giftListHolder.nameText.setText(giftEntity.giftName);
            giftListHolder.rootLayout.setSelected(giftEntity.isSelected);
            // The listener receives the global index, not the page position.
            giftListHolder.itemView.setOnClickListener(new GiftItemClickListener(this,giftEntity,giftListHolder,postion));
        }
    }

    @Override
    public final int getItemCount() {
        // With 20 gifts and page size 8, pages 0 and 1 give 8; page 2 has 20 <= 24, so it gives 20
        // - 16 = 4.
        int itemCount = gifts.size() <= (pageIndex + 1) * pageSize
                ? gifts.size() - pageIndex * pageSize
                : pageSize;
        return itemCount;
    }

    @Override
    public final long getItemId(int position) {
        return pageIndex * pageSize + position;
    }

    /**
     * Holds the views of one item_gift_on_panel row.
     */
    public static class GiftListHolder extends RecyclerView.ViewHolder {

        public final TextView priceText;
        public final TextView nameText;
        public final ImageView giftImage;
        public final ImageView giftLabel;
        public final ImageView giftTagLabel;
        public final ImageView priceIcon;
        public final RelativeLayout rootLayout;

        public GiftListHolder(@NonNull View itemView) {
            super(itemView);
            //礼物名字
            nameText = itemView.findViewById(R.id.tv_gift_name);
            //礼物价格
            priceText = itemView.findViewById(R.id.tv_gift_price);
            //礼物图片
            giftImage = itemView.findViewById(R.id.iv_gift);
            //礼物标签
            giftLabel = itemView.findViewById(R.id.gift_label);
            //礼物提示标签
            giftTagLabel = itemView.findViewById(R.id.gift_tag_label);
            //礼物价格图标
            priceIcon = itemView.findViewById(R.id.price_icon);
            //礼物item根布局
            rootLayout = itemView.findViewById(R.id.gift_item_root_layout);
        }
    }

    public interface GiftClickListener {
    }
}
