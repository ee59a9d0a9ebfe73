/*
 * Fills each diamond-exchange row with the gold coins it yields and the diamonds it consumes, each
 * formatted by NumberFormatUtils.
 */
package com.jalvomex.module_user.adapter;

import app.util.NumberFormatUtils;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.DiamondConfigListDTO;
import com.jalvomex.module_user.R;

public class DiamondExchangeAdapter extends BaseQuickAdapter {

    public DiamondExchangeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // The cast is unchecked, so the list must hold only DiamondConfigListDTO items or binding
        // throws ClassCastException.
        DiamondConfigListDTO bean = (DiamondConfigListDTO) item;

        TextView coins = holder.getView(R.id.get_gold_coins);
        // Coins go through formatAmount while diamonds go through formatCount, so the two figures
        // may be formatted differently.
        coins.setText(NumberFormatUtils.formatAmount(bean.goldCoinAmount));
        TextView consumeDiamonds =holder.getView(R.id.consume_diamonds);
        consumeDiamonds.setText(NumberFormatUtils.formatCount(bean.diamondConsume));

    }
}
