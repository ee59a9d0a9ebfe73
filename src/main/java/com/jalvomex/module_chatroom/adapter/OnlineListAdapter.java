/*
 * Fills each online-user row from a RoomOnlineUserViewModel: avatar, gender and age badge,
 * optional country flag, nickname and introduction.
 */
package com.jalvomex.module_chatroom.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomOnlineUserViewModel;
import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.image.ImageLoader;

public class OnlineListAdapter extends BaseQuickAdapter {

    public OnlineListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        RoomOnlineUserViewModel item = (RoomOnlineUserViewModel) o;
        RoundedImageView userHead = baseViewHolder.getView(R.id.iv_user_avatar);
        RoundedImageView userCountry = baseViewHolder.getView(R.id.iv_user_country);
        CommonGenderView commonGenderView = baseViewHolder.getView(R.id.gender_view);

        // An age below 1, such as 0, hides the whole badge. Otherwise the badge is filled and
        // shown again, which recycled rows need.
        if (item.age < 1) {
            commonGenderView.setVisibility(View.GONE);
        } else {
            commonGenderView.setGenderAndAge(item.gender, item.age);
            commonGenderView.setVisibility(View.VISIBLE);
        }
        ImageLoader.loadAvatarUrl(getContext(), item.headUrl, userHead);
        // The flag loads with a fallback image only when a flag URL exists; with none, the flag
        // view is hidden.
        if (!TextUtils.isEmpty(item.countryFlags)) {
            ImageLoader.loadRoundedUrlWithFallback(getContext(), item.countryFlags, userCountry);
            userCountry.setVisibility(View.VISIBLE);
        } else {
            userCountry.setVisibility(View.GONE);
        }
        // Name and introduction are set on every bind, so the text from a recycled row is
        // replaced.
        baseViewHolder.setText(R.id.tv_user_name, item.nickName);
        baseViewHolder.setText(R.id.tv_user_introduction, item.introduction);
    }

}
