/*
 * Binds a settlement row: the settled month, the amount, the settlement id and the pay time. Both
 * timestamps are formatted with DateUtils patterns.
 */
package com.jalvomex.module_user.adapter;

import util.DateUtils;

import app.util.NumberFormatUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.IncomeBean;

public class IncomeAdapter extends BaseQuickAdapter {
    public IncomeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        IncomeBean bean = (IncomeBean) item;
        //结算月份
        holder.setText(R.id.item_month, DateUtils.formatTimestamp(bean.durationTimestamp,"MMM, yyyy"));
        //结算金额
        holder.setText(R.id.item_amount,NumberFormatUtils.formatAmount(bean.currentBalance));
        //结算单号
        holder.setText(R.id.order_number,bean.settlementLogId);
        //付款时间
        String payDate =DateUtils.formatTimestamp(bean.payDateTimestamp,"yyyy-MM-dd HH:mm z");
        // The pattern "yyyy-MM-dd HH:mm z" adds a time-zone designator, while the month line uses
        // "MMM, yyyy".
        holder.setText(R.id.item_date,payDate);

    }
}
