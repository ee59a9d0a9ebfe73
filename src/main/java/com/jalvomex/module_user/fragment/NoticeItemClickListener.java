/*
 * Opens the notice settings screen for a tapped row, passing that row's NoticeBean as a
 * serializable extra named "noticeData".
 */
package com.jalvomex.module_user.fragment;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.module_user.bean.NoticeBean;

import com.alibaba.android.arouter.launcher.ARouter;

public final class NoticeItemClickListener implements OnItemClickListener {
    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The adapter must hold NoticeBean items, or this cast throws.
        NoticeBean item = (NoticeBean) adapter.getData().get(position);

        ARouter.getInstance().getClass();
        ARouter.getInstance().build("/user/SettingNoticeActivity").withSerializable("noticeData", item).navigation();
    }
}
