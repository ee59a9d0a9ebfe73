/*
 * Binds a transaction row: the icon, name and time, the resulting balance, and an amount whose
 * sign and colour depend on the type.
 */
package com.jalvomex.module_user.adapter;

import util.DateUtils;

import app.util.NumberFormatUtils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.TransactionBean;

import java.util.Locale;

import app.image.ImageLoader;

public class TransactionHistoryAdapter extends BaseQuickAdapter {
    public TransactionHistoryAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        TransactionBean bean = (TransactionBean) item;

        ImageView icon = (ImageView) holder.getView(R.id.transaction_icon);
        ImageLoader.loadImageUrl(getContext(), bean.transactionIconUrl, icon);
        holder.setText(R.id.transaction_name, bean.transactionName);
        String strTime = DateUtils.formatTimestamp(bean.transactionTime, "yyyy-MM-dd HH:mm");
        holder.setText(R.id.transaction_time,strTime );
        // The balance goes through formatAmount and is then placed into the transaction_balance
        // string resource.
        holder.setText(R.id.transaction_balance,getContext().getString(R.string.transaction_balance, NumberFormatUtils.formatAmount(bean.transactionBalance)));

        TextView transactionAmount = holder.getView(R.id.transaction_amount);

        // A positive type gets "+" and a type of zero or below gets "-", so type 1 with amount 50
        // shows "+50". %d requires amount to be an integral type.
        transactionAmount.setText(String.format(Locale.getDefault(), "%s%d",bean.type>0?"+":"-",bean.amount));
        //获取文本颜色
        int color = getContext().getResources().getColor(bean.type > 0 ? R.color.color_FF74A7FF : R.color.color_BE82FF);
        // The colour uses the same type > 0 test as the sign, so sign and colour always agree.
        transactionAmount.setTextColor(color);
    }
}
