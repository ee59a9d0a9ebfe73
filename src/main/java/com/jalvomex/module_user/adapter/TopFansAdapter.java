/*
 * Ranks top fans. Each row gets an avatar with its rank counted from 1, the nickname, gender and
 * age when age is positive, an optional flag and the coin balance. Avatar taps are routed to the
 * base adapter's child-click listener.
 */
package com.jalvomex.module_user.adapter;

import app.util.NumberFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.LeaderboardAvatarLayout;
import com.jalvomex.module_user.R;
import com.welretra.lib_base.bean.user_bean.UserResultBean;

import app.image.ImageLoader;

public class TopFansAdapter extends BaseQuickAdapter {
    public TopFansAdapter(){
        super(R.layout.item_user_list);
        // Registers the avatar id so its taps reach the child-click listener instead of being
        // handled here.
        addChildClickViewIds(R.id.leaderboard_avatar);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object item) {
        UserResultBean bean = (UserResultBean) item;
        //排行信息
        LeaderboardAvatarLayout avatar = holder.getView(R.id.leaderboard_avatar);
        avatar.setAvatarData(bean.avatarUrl);
        // getItemPosition counts from zero, so adding one makes the first item show rank 1.
        avatar.setItemPosition(getItemPosition(item)+1);
        //用户昵称
        holder.setText(R.id.item_nickname,bean.nickname);
        //设置年龄和性别
        CommonGenderView genderView = holder.getView(R.id.item_gender_view);
        int age = bean.age;
        // An age of 0 or below hides the whole gender view instead of showing it without an age.
        if (age>0){
            genderView.setGenderAndAge(bean.gender,age);
        }else {
            genderView.setVisibility(View.GONE);
        }
        //用户国旗
        ImageView userCountryFlag = (ImageView) holder.getView(R.id.item_country_flag);
        // Both branches set visibility, so a recycled row does not keep a stale flag.
        if (!TextUtils.isEmpty(bean.countryFlag)){
            ImageLoader.loadRoundedUrlWithFallback(getContext(), bean.countryFlag,userCountryFlag);
            userCountryFlag.setVisibility(View.VISIBLE);
        }else {
            userCountryFlag.setVisibility(View.GONE);
        }
        //余额
        holder.setText(R.id.item_balance, NumberFormatUtils.formatCount(bean.goldCoin));
    }
}
