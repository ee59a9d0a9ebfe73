/*
 * Binds leaderboard rows of RankingListBean into the item_user_list layout, showing the user's
 * avatar, rank position, nickname, gender and age, country flag and a score. The rank type is
 * fixed per adapter instance. It selects both the score icon and which bean field the score is
 * read from. Taps on the avatar are registered as child clicks, for the host to handle.
 */
package com.jalvomex.module_home.adapter;

import app.util.NumberFormatUtils;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.LeaderboardAvatarLayout;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.bean.RankingListBean;

import app.image.ImageLoader;

public class RankingListAdapter extends BaseQuickAdapter<RankingListBean, BaseViewHolder> {

    public final int rankType;

    /**
     * Because rankType is final, showing another ranking kind needs a new adapter rather than
     * changing this one.
     */
    public RankingListAdapter(int rankType) {
        super(R.layout.item_user_list);
        this.rankType = rankType;
        addChildClickViewIds(R.id.leaderboard_avatar);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, RankingListBean item) {
        LeaderboardAvatarLayout avatarLayout = holder.getView(R.id.leaderboard_avatar);
        holder.setText(R.id.item_nickname, item.nickName);
        avatarLayout.setAvatarData(item.headUrl);
        // The bean's own index is passed to the avatar layout, so the shown rank comes from the
        // data and not from the adapter position.
        avatarLayout.setItemPosition(item.index);
        CommonGenderView commonGenderView = holder.getView(R.id.item_gender_view);
        commonGenderView.setGenderAndAge(item.gender, item.age);
        ImageView countryFlagImg = holder.getView(R.id.item_country_flag);
        // GONE rather than INVISIBLE removes the flag's space when the flag URL is null or empty.
        // Both branches set visibility, so a recycled row never keeps a flag from its previous
        // user.
        if (!TextUtils.isEmpty(item.countryFlags)) {
            ImageLoader.loadRoundedUrlWithFallback(getContext(), item.countryFlags, countryFlagImg);
            countryFlagImg.setVisibility(View.VISIBLE);
        } else {
            countryFlagImg.setVisibility(View.GONE);
        }
        TextView itemBalance = holder.getView(R.id.item_balance);
        // Rank type 1 shows charm, any other type shows gold coins
        holder.setImageResource(R.id.balance_icon, rankType == 1 ? R.mipmap.icon_charm : R.mipmap.icon_gold_coins);
        // For rankType 1, the row shows loveliness next to the charm icon. For 2 or any other
        // value, it shows goldCoin next to the gold coin icon.
        if (rankType == 1) {
            itemBalance.setText(NumberFormatUtils.format(item.loveliness));
        } else {
            itemBalance.setText(NumberFormatUtils.format(item.goldCoin));
        }
    }

}
