/*
 * Binds a transfer row from a fixed layout. Whether type equals 1 decides the icon, name, sign and
 * colour. The time and resulting balance are formatted the same way as in transaction rows.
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
import com.jalvomex.module_user.bean.TransferListBean;

import java.util.Locale;

public class TransferHistoryAdapter extends BaseQuickAdapter {
    public TransferHistoryAdapter() {
        super(R.layout.item_transfer_history);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        TransferListBean bean = (TransferListBean) item;

        // Every type other than 1, not only 2, gets the outgoing icon, the resell label, the "-"
        // sign and the second colour.
        ImageView icon = (ImageView) holder.getView(R.id.transfer_type_icon);
       // Type 1 is what came in, type 2 what went out: the icon, the name, the sign and the colour.
       icon.setImageResource(bean.type==1?R.mipmap.ic_transfer_in:R.mipmap.ic_transfer_out);

       //类型（1 购买 其他 转售)
        holder.setText(R.id.transaction_name,bean.type==1?R.string.purchase:R.string.resell);
        // Shown to the minute with no time-zone designator, unlike the income rows.
        String strTime = DateUtils.formatTimestamp(bean.createTime, "yyyy-MM-dd HH:mm");
        holder.setText(R.id.transaction_time,strTime );
        // The balance after the transfer is formatted by formatAmount and placed into the shared
        // transaction_balance string resource.
        holder.setText(R.id.transaction_balance,getContext().getString(R.string.transaction_balance, NumberFormatUtils.formatAmount(bean.currentAmount)));

        TextView transactionAmount = holder.getView(R.id.transaction_amount);

        // A type of 1 with amount 20 shows "+20", a type of 2 "-20".
        transactionAmount.setText(String.format(Locale.getDefault(), "%s%d",bean.type==1?"+":"-",bean.amount));
        //获取文本颜色
        int color = getContext().getResources().getColor(bean.type == 1 ? R.color.color_FF74A7FF : R.color.color_BE82FF);
        // The colour uses the same type == 1 test as the sign, so sign and colour always agree.
        transactionAmount.setTextColor(color);
    }
}
