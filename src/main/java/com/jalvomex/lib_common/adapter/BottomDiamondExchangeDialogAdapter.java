/*
 * Binds diamond-exchange options into dialog rows: the diamond cost with a diamond icon, the coin
 * amount it buys, and whether the row is selected.
 */
package com.jalvomex.lib_common.adapter;

import app.util.NumberFormatUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.DiamondConfigListDTO;

import java.util.Locale;

public class BottomDiamondExchangeDialogAdapter extends BaseQuickAdapter {
    public BottomDiamondExchangeDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        // Items must be DiamondConfigListDTO, or this cast throws ClassCastException.
        DiamondConfigListDTO item = (DiamondConfigListDTO) o;
        TextView textView = baseViewHolder.getView(R.id.tv_gold_price);
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_diamond, 0, 0, 0);
        // The padding is in pixels, not dp.
        textView.setCompoundDrawablePadding(4);
        // From 1000 on, the value is shown in whole thousands with " K", and the remainder is dropped:
        // 2500 shows "2 K".
        baseViewHolder.setText(R.id.tv_gold_price, item.diamondConsume >= 1000 ? String.format(Locale.getDefault(), "%d K", item.diamondConsume / 1000) : NumberFormatUtils.format(item.diamondConsume));
        // The selected flag is mirrored onto the row view, so selection is drawn from view state.
        baseViewHolder.getView(R.id.ll_recharge_item).setSelected(item.isSelected);
        // goldCoinAmount fills the format argument of the profile_Coin string.
        baseViewHolder.setText(R.id.tv_gold_amount, getContext().getString(R.string.profile_Coin, item.goldCoinAmount));
    }
}
