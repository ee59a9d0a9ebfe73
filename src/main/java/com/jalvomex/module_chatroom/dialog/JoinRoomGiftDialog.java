/*
 * Dialog that plays the join_room drawable as a looping GIF and cannot be closed by the user.
 */
package com.jalvomex.module_chatroom.dialog;


import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogJoinRoomLoadingBinding;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;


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
        // Glide keeps the decoded resource in its disk cache, so later shows reuse it.
        Glide.with(requireContext()).asGif().load(R.drawable.join_room)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(mBinding.loadingImage);
        // Back presses and outside taps cannot close it, so the code that shows it must also
        // dismiss it.
        setCancelable(false);
    }
}
