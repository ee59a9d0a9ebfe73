/*
 * Opens the profile screen for the user whose row child view was tapped, passing that user's id
 * through ARouter as the targetUserId extra.
 */
package com.jalvomex.module_user.activity;

import com.alibaba.android.arouter.launcher.ARouter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.welretra.lib_base.bean.user_bean.UserResultBean;

public final class ItemChildClickListener implements OnItemChildClickListener {

    @Override
    public final void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // The cast assumes every item in the adapter's data list is a UserResultBean, and i
        // indexes that list.
        UserResultBean userResultBean = (UserResultBean) baseQuickAdapter.getData().get(i);
        ARouter.getInstance().build("/home/profile_activity")
            .withString("targetUserId", userResultBean.userId)
            .navigation();
    }
}
