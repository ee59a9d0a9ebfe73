/*
 * Shows one income entry: the business icon and type, the gift name, the creation time, an amount
 * with a plus sign, and an optional line naming the sender.
 */
package com.jalvomex.module_user.adapter;

import util.DateUtils;

import app.util.NumberFormatUtils;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.IncomeDetailBean;

import java.util.Locale;

import app.image.ImageLoader;

public class IncomeDetailAdapter extends BaseQuickAdapter {
    public IncomeDetailAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        IncomeDetailBean bean = (IncomeDetailBean) item;
        ImageView icon =holder.getView(R.id.item_icon);
        ImageLoader.loadImageUrl(getContext(),bean.businessIconUrl,icon);
        holder.setText(R.id.title_name, bean.businessType);
        holder.setText(R.id.item_name,bean.giftName);
        String date = DateUtils.formatTimestamp(bean.createTimeTimeStamp, "yyyy-MM-dd HH:mm z");
        holder.setText(R.id.item_time, date);
        // Every entry here gets a "+" prefix in front of formatAmount's output, because each is
        // shown as income.
        holder.setText(R.id.item_amount, String.format(Locale.getDefault(),"+%s",NumberFormatUtils.formatAmount(bean.income)));

        // The "from" line shows a nickname only when one is present.
        if (!TextUtils.isEmpty(bean.nickName)){
            // The nickname is filled into the "from" string resource.
            holder.setText(R.id.from, getContext().getString(R.string.from,bean.nickName));
        } else {
            // Setting an empty string clears any nickname left over from a recycled row.
            holder.setText(R.id.from, "");
        }
    }
}
