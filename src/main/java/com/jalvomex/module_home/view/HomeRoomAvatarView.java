/*
 * Shows one person's picture in a home-feed room card. The constructor inflates
 * item_room_avatar_view into this FrameLayout, and setData loads the person's head image URL into
 * the binding's avatar image.
 */
package com.jalvomex.module_home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.jalvomex.module_home.R;
import com.jalvomex.module_home.databinding.ItemRoomAvatarViewBinding;
import com.jalvomex.module_home.viewmodel.MicUserViewModel;
import com.welretra.lib_base.view.recyclerview.CustomViewHolder;

import androidx.databinding.DataBindingUtil;

import app.image.ImageLoader;

/**
 * The avatar of one person in a room card of the home feed.
 */
public class HomeRoomAvatarView extends FrameLayout implements CustomViewHolder.CustomView<MicUserViewModel> {
    public final ItemRoomAvatarViewBinding binding;

    public HomeRoomAvatarView(@NonNull Context context) {
        super(context);
        // Passing true for attachToParent puts the inflated layout inside this FrameLayout, so no
        // addView call is needed.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_room_avatar_view, this, true);
    }

    @Override
    public void setData(MicUserViewModel data) {
        ImageLoader.loadAvatarUrl(getContext(), data.userHeadUrl, binding.imageViewAvatar);
    }
}
