/*
 * Binds recharge packages into dialog rows: coin amount, price and selected state.
 */
package com.jalvomex.lib_common.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.bean.GoldRechargeConfigsDTO;

public class BottomRechargeDialogAdapter extends BaseQuickAdapter<GoldRechargeConfigsDTO, BaseViewHolder> {
    public BottomRechargeDialogAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, GoldRechargeConfigsDTO item) {
        // The amount is joined directly to the coins string, so any space must come from that
        // string.
        baseViewHolder.setText(R.id.tv_gold_amount, item.rechargeAmount + getContext().getString(R.string.coins));
        // The price is prefixed with a dollar sign and printed in the field's plain string form.
        baseViewHolder.setText(R.id.tv_gold_price, "$" + item.price);
        baseViewHolder.getView(R.id.ll_recharge_item).setSelected(item.isSelected);
    }
}
