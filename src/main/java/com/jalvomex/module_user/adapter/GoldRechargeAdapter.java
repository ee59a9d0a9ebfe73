/*
 * Renders one gold-recharge offer per row: the coin amount, a struck-through original amount, a
 * dollar price, an optional title tip and a label image chosen by offer type.
 */
package com.jalvomex.module_user.adapter;

import app.util.PriceFormatter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.bean.GoldRechargeConfigsDTO;
import com.jalvomex.module_user.R;

import java.util.Locale;

public class GoldRechargeAdapter extends BaseQuickAdapter {
    public GoldRechargeAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        GoldRechargeConfigsDTO bean = (GoldRechargeConfigsDTO) item;
        //充值数量
        holder.setText(R.id.recharge_amount,String.format(Locale.getDefault(), "%,d",bean.rechargeAmount));
        //原价
        TextView originalAmount = holder.getView(R.id.original_amount);
        // The amount is grouped by the default locale, so 12000 shows as "12,000" in an English
        // locale. The price line below works the same way, turning 4.99 into "$ 4.99".
        originalAmount.setText(String.format(Locale.getDefault(), "%,d",bean.originalAmount));
        // setFlags replaces all paint flags, so anti-aliasing is set together with strike-through.
        // Setting strike-through alone would drop the smoothing.
        originalAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //价格
        holder.setText(R.id.price_view,String.format(Locale.getDefault(), "$ %.2f",bean.price));
        //描述
        TextView getFreeTipText = holder. getView(R.id.get_free_tip_text);
        // The title passes through PriceFormatter with the context. It is hidden when empty so a
        // recycled row carries no stale tip.
        if (!TextUtils.isEmpty(bean.title)){

            getFreeTipText.setText(PriceFormatter.formatTitle(getContext(),bean.title));
            getFreeTipText.setVisibility(View.VISIBLE);
        }else {
            getFreeTipText.setVisibility(View.GONE);
        }
        //类型
        ImageView itemLabel =holder.getView(R.id.item_label);
        // Only types 1 and 3 get a label image. Any other value, including 2, hides the label.
        switch (bean.type){
            case 1:
                itemLabel.setImageResource(R.mipmap.icon_recharge_sale);
                itemLabel.setVisibility(View.VISIBLE);
                break;
            case 3:
                itemLabel.setImageResource(R.mipmap.icon_recharge_double);
                itemLabel.setVisibility(View.VISIBLE);
                break;
            default:
                itemLabel.setVisibility(View.GONE);
                break;
        }
    }
}
