/*
 * Binds one blocked-account entry per row: name, gender and age, a month and year for when the
 * account was blocked, avatar with frame, and an optional country flag. Each row's swipe layout is
 * registered with the one SwipeStateManager the adapter owns, keyed by the account's userId, so
 * swipe state follows the account rather than the recycled view.
 */
package com.jalvomex.module_user.adapter;

import util.DateUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.lib_common.view.SwipeRevealLayout;
import com.jalvomex.lib_common.view.SwipeStateManager;
import com.jalvomex.module_user.R;
import com.welretra.lib_base.bean.BlockedAccountsBean;

import app.image.ImageLoader;

public class BlockedAccountsAdapter extends BaseQuickAdapter {

    // 关键：所有 item 共用的状态管理器
    public final SwipeStateManager swipeManager = new SwipeStateManager();



    public BlockedAccountsAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        BlockedAccountsBean.ContentBean bean =(BlockedAccountsBean.ContentBean) item;
        FrameLayout deleteLayout = (FrameLayout) holder.getView(R.id.delete_layout);
        holder .setText(R.id.tv_user_name, bean.nickName);
        CommonGenderView genderView = holder.getView(R.id.gender_view);
        //设置年龄和性别
        genderView.setGenderAndAge(bean.gender,bean.age);
        // Characters 0–3 become the year and 5–6 the month. This assumes the formatted date begins
        // with a four-digit year, a separator and a two-digit month, as in "yyyy-MM-…". A shorter
        // string throws StringIndexOutOfBoundsException.
        String year =DateUtils.formatDate(bean.blockDate).substring(0, 4);
        String month =DateUtils.formatDate(bean.blockDate).substring(5, 7);
        // The string resource receives the month first and the year second.
        holder.setText(R.id.tv_user_added_date, getContext().getString(R.string.blocked_accounts_add_time,month,year));
        CommonRoundedAvatarView imageView = holder.getView(R.id.avatar_view);

        imageView.bindAvatar(bean.headUrl,bean.frameUrl);
        ImageView flagView = holder.getView(R.id.iv_country_flag);
        // Both branches set visibility, so a recycled row never keeps a previous account's flag.
        if (!TextUtils.isEmpty(bean.countryFlags)){
            ImageLoader.loadRoundedUrlWithFallback(getContext(), bean.countryFlags, flagView);
            flagView.setVisibility(View.VISIBLE);
        }else {
            flagView.setVisibility(View.GONE);
        }
        SwipeRevealLayout swipeView = holder.getView(R.id.swipe_layout);
        // Set again on every bind because the swipe view is recycled. The manager is then bound
        // with this account's userId.
        swipeView.setDragEdge(2);
        //绑定item 和状态管理
        swipeManager.bind(swipeView,bean.userId);

    }
}
