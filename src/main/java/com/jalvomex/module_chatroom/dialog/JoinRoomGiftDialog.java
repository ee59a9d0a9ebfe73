package com.jalvomex.module_chatroom.dialog;

import cache.CacheStrategies;

import com.bumptech.glide.k_2;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogJoinRoomLoadingBinding;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

import app.image.GlideHelper;
import app.image.GlideRequestBuilder;

/**
 * Overlay shown while joining a room. It plays the join_room drawable as an animated GIF.
 */
public class JoinRoomGiftDialog extends BaseDataBindingDialogFragment<ChatDialogJoinRoomLoadingBinding> {

    @Override
    public final String getFragmentTag() {
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_join_room_loading;
    }

    @Override
    public final void initView() {
        ((GlideRequestBuilder) GlideHelper.with(requireContext()).as(GifDrawable.class)).apply(k_2.I).load(R.drawable.join_room)
                .diskCacheStrategy(CacheStrategies.RESOURCE).into(mBinding.loadingImage);
        // Back and outside taps cannot close it, so whoever shows it must dismiss it.
        setCancelable(false);
    }
}
