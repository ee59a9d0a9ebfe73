/*
 * Lists live-show duration records: the start date, a formatted duration, a background that
 * alternates by row, and an underlined income value unless the adapter was built with type 1. The
 * type comes from the tab position at construction and never changes.
 */
package com.jalvomex.module_user.adapter;

import util.DateUtils;

import app.util.PriceFormatter;

import android.graphics.Paint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.LiveShowDurationBean;

public class LiveDurationAdapter extends BaseQuickAdapter {
    /**
     * Fixed for the adapter's lifetime, so one instance serves one tab.
     */
    public final int durationType;
    public LiveDurationAdapter(int tabPosition) {
        super(R.layout.item_anchor_live_show);
        durationType=tabPosition;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        LiveShowDurationBean bean = (LiveShowDurationBean) item;
        String startDate = DateUtils.formatTimestamp(bean.censusStartDate, "yyyy-MM-dd");
        holder.setText(R.id.item_date, startDate);
        String duration =DateUtils.formatDuration( getContext(),bean.seconds);
        holder.setText(R.id.item_duration,duration);

        LinearLayout linearLayout = holder.getView(R.id.item_root_view);
        // The position is looked up from the item itself, not taken from the holder.
        int position = getItemPosition(item);
        // Even indices such as 0 and 2 get the first background and odd ones the second. Math.abs
        // puts -1, the result for an item that is not found, on the odd branch, since -1 % 2 is
        // -1.
        if (Math.abs(position%2)==0){
            linearLayout.setBackgroundResource(R.drawable.bg_dummy_black);
        }else {
            linearLayout.setBackgroundResource(R.drawable.bg_corner_10_363644);
        }

        TextView income = holder.getView(R.id.item_profit);
        // For type 1 every row hides the income, because the type is fixed.
        if (durationType== 1){
            income.setVisibility(View.GONE);
        }else{
            // setFlags replaces all paint flags, which is why anti-aliasing is switched back on
            // after the underline.
            income.setText(PriceFormatter.formatIncome(bean.income));
            //添加下划线
            income.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            //抗锯齿
            income.getPaint().setAntiAlias(true);
        }

    }
}
