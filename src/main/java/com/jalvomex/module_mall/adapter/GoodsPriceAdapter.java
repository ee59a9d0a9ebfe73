/*
 * Binds one price option per row: its formatted price, its validity text (a permanent label or a
 * day count), and a selected or unselected look.
 */
package com.jalvomex.module_mall.adapter;

import com.jalvomex.module_mall.R;

import app.util.NumberFormatUtils;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_mall.bean.GoodsPriceBean;

import java.util.Locale;

public class GoodsPriceAdapter extends BaseQuickAdapter<GoodsPriceBean, BaseViewHolder> {


    /**
     * The caller supplies the layout, which must contain tv_props_price, tv_props_valid_time,
     * iv_selected_props and rv_item_layout.
     */
    public GoodsPriceAdapter(int resId) {
        super(resId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsPriceBean item) {
        TextView priceTv = holder.getView(R.id.tv_props_price);
        TextView validTimeTv = holder.getView(R.id.tv_props_valid_time);
        ImageView selectedIv = holder.getView(R.id.iv_selected_props);
        RelativeLayout itemRl = holder.getView(R.id.rv_item_layout);
        priceTv.setText(NumberFormatUtils.formatAmount(item.price));
        String tip;
        // When isPermanent is 1, the bean's own permanent text is shown as given. Otherwise the
        // day count picks the plural only above 1: days 3 gives "3 " plus R.string.days, while
        // days 1, 0 or below use R.string.day.
        if (item.isPermanent == 1) {
            tip = item.permanent;
            validTimeTv.setText(tip);
        } else {
            if (item.days > 1) {
                tip = getContext().getResources().getString(R.string.days);
            } else {
                tip = getContext().getResources().getString(R.string.day);
            }
            validTimeTv.setText(String.format(Locale.getDefault(), "%d %s", item.days, tip));
        }

        // Selection sets the activated state on the container and the check icon, for state-based
        // drawables, and switches both texts between two colours. The else branch resets all four
        // for recycled rows.
        if (item.isSelected) {
            itemRl.setActivated(true);
            selectedIv.setActivated(true);
            validTimeTv.setTextColor(getContext().getResources().getColor(R.color.color_1A0D59));
            priceTv.setTextColor(getContext().getResources().getColor(R.color.color_1A0D59));
        } else {
            itemRl.setActivated(false);
            selectedIv.setActivated(false);
            validTimeTv.setTextColor(getContext().getResources().getColor(R.color.color_B31A0D59));
            priceTv.setTextColor(getContext().getResources().getColor(R.color.color_B31A0D59));
        }

    }
}
