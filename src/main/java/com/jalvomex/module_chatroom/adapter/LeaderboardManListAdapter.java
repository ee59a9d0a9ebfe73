/*
 * Shows only the avatar of each LeaderboardUserModel, loading headUrl through ImageLoader into the
 * row's avatar view; the caller picks the layout through the constructor.
 */
package com.jalvomex.module_chatroom.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.viewmodel.LeaderboardUserModel;

import app.image.ImageLoader;

public class LeaderboardManListAdapter extends BaseQuickAdapter {

    public LeaderboardManListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object o) {
        LeaderboardUserModel item = (LeaderboardUserModel) o;
        ImageView imageView = helper.getView(R.id.iv_user_avatar);
        // No other field of the model is bound here.
        ImageLoader.loadAvatarUrl(getContext(), item.headUrl, imageView);
    }
}
