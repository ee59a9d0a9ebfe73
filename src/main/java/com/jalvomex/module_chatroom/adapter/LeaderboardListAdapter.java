/*
 * Fills each leaderboard row from a LeaderboardUserModel: the avatar with its rank position, a
 * gender and age badge, an optional country flag, the nickname, and the formatted coin balance.
 */
package com.jalvomex.module_chatroom.adapter;

import app.util.NumberFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.LeaderboardAvatarLayout;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardUserModel;

import app.image.ImageLoader;

public class LeaderboardListAdapter extends BaseQuickAdapter {

    public LeaderboardListAdapter() {
        super(R.layout.item_user_list);
        // Registering the avatar as a child click view lets the host receive avatar taps, with the
        // row position, through the adapter's child click listener.
        addChildClickViewIds(R.id.leaderboard_avatar);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
        LeaderboardUserModel item = (LeaderboardUserModel) o;
        LeaderboardAvatarLayout leaderboardAvatarLayout = baseViewHolder.getView(R.id.leaderboard_avatar);
        // The rank shown comes from the model's own index, not from the adapter position.
        leaderboardAvatarLayout.setItemPosition(item.index);
        leaderboardAvatarLayout.setAvatarData(item.headUrl);
        CommonGenderView userGender = baseViewHolder.getView(R.id.item_gender_view);
        userGender.setGenderAndAge(item.gender, item.age);

        ImageView imageView = baseViewHolder.getView(R.id.item_country_flag);

        // The flag loads only when a URL exists; the else branch hides a flag that a recycled row
        // left visible.
        if (!TextUtils.isEmpty(item.countryFlags)) {
            ImageLoader.loadRoundedUrlWithFallback(getContext(), item.countryFlags, imageView);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.item_nickname, item.nickName);
        // goldCoin goes through NumberFormatUtils, not straight into the text view.
        baseViewHolder.setText(R.id.item_balance, NumberFormatUtils.format(item.goldCoin));
    }

}
