/*
 * Binds each room cover option: it loads the cover image with Glide, marks the selected option,
 * and fills a label with an optional coin icon. The label's text and visibility come from four
 * flags checked in a fixed order. Later checks override what earlier ones set.
 */
package com.jalvomex.module_chatroom.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.room.RecommendRoomCoverBean;
import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

import com.bumptech.glide.Glide;

public class CreateChatRoomCoverAdapter extends BaseQuickAdapter {
    public CreateChatRoomCoverAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        RecommendRoomCoverBean bean = (RecommendRoomCoverBean) o;
        RoundedImageView cover = helper.getView(R.id.imageViewCover);
        ImageView coin = helper.getView(R.id.imageViewCoin);
        Glide.with(getContext()).load(bean.goodsOriginalUrl).into(cover);
        // Both branches set the check mark and the background, so a recycled row never keeps the
        // previous item's selection look.
        if (bean.isChecked) {
            helper.getView(R.id.imageViewCheck).setVisibility(View.VISIBLE);
            helper.getView(R.id.room_cover_background).setBackgroundResource(R.drawable.bg_corner_10_white);
        } else {
            helper.getView(R.id.imageViewCheck).setVisibility(View.GONE);
            helper.getView(R.id.room_cover_background).setBackgroundColor((getContext().getResources().getColor(R.color.transparent)));
        }
        if (bean.tag == 1) {
            coin.setVisibility(View.GONE);
            helper.setText(R.id.tvCoinDescription, getContext().getResources().getString(R.string.limited));
        } else {
            // The label is the day count followed by the localized days string; for example,
            // priceDay 7 gives 7 followed by that suffix.
            helper.setText(R.id.tvCoinDescription, bean.priceDay + getContext().getResources().getString(R.string.days));
        }
        // This branch sets the final visibility of the coin and the label. It overrides the coin
        // that the tag branch hid above.
        if (bean.isUse == 1) {
            coin.setVisibility(View.GONE);
            helper.setGone(R.id.tvCoinDescription, true);
        } else {
            coin.setVisibility(View.VISIBLE);
            helper.setGone(R.id.tvCoinDescription, false);
        }
        // Checked last, so its text replaces both the limited text and the per-day text, while
        // label visibility stays as the isUse branch left it.
        if (bean.isLastUse == 1) {
            coin.setVisibility(View.GONE);
            helper.setText(R.id.tvCoinDescription, getContext().getResources().getString(R.string.last_use));
        }
    }
}
