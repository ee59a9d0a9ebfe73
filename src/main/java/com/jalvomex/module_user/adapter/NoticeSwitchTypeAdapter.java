/*
 * Binds setting switches: a left-hand text and a right-hand icon that reuses the language
 * selection images to show on or off from isSelect.
 */
package com.jalvomex.module_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.SettingNoticeBean;

public class NoticeSwitchTypeAdapter extends BaseQuickAdapter {
    public NoticeSwitchTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        SettingNoticeBean bean = (SettingNoticeBean) item;
        holder.setText(R.id.tv_linear_left_content,bean.leftText);
        // The icon is chosen on every bind, so a flipped isSelect appears once the row is rebound.
        holder.setImageResource(
                R.id.iv_linear_right_next_icon,
                bean.isSelect
                        ? R.mipmap.icon_language_select_yes
                        : R.mipmap.icon_language_select_no
        );

    }
}
