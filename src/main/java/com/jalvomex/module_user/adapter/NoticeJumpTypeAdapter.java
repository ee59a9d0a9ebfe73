/*
 * Shows each notice jump entry as a single line of text taken from the bean's title.
 */
package com.jalvomex.module_user.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.bean.NoticeBean;

public class NoticeJumpTypeAdapter extends BaseQuickAdapter {
    public NoticeJumpTypeAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        // Throws ClassCastException if the list holds anything other than NoticeBean.
        NoticeBean bean = (NoticeBean) item;

        holder.setText(R.id.tv_linear_left_content,bean.title);

    }
}
