/*
 * Lists languages, each with a name, a description line and a selected or unselected mark taken
 * from the bean's isSle flag.
 */
package com.jalvomex.module_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.LanguageBean;

public class LanguageAdapter extends BaseQuickAdapter {

    public LanguageAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        LanguageBean bean = (LanguageBean) item;

        holder.setText(R.id.tv_name, bean.getName());
        holder.setText(R.id.tv_dector, bean.getDec());
        // The image is chosen again on every bind, so a change to isSle shows only after the row
        // is rebound, for example by a notify call on the adapter.
        holder.setImageResource(
                R.id.img_seletion,
                bean.isSle()
                        ? R.mipmap.icon_language_select_yes
                        : R.mipmap.icon_language_select_no
        );

    }
}
