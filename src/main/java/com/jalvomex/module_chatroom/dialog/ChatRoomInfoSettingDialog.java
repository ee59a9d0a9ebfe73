/*
 * Shows a room's name, announcement and cover, and turns a tap on any of the three rows into
 * navigation to one edit page. basicInfoViewModel is written to the saved state as a Serializable
 * and read back in onCreate, so a re-created dialog keeps the same room data. Each row first
 * dismisses this dialog and then routes to "/chat/edit_chatroom_info" with a pageType string.
 */
package com.jalvomex.module_chatroom.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.lib_common.viewmodel.chatroom.ChatRoomBasicInfoViewModel;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.DialogRoomInfoBinding;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

import app.image.ImageLoader;

import com.alibaba.android.arouter.launcher.ARouter;

public class ChatRoomInfoSettingDialog extends BaseDataBindingDialogFragment<DialogRoomInfoBinding> implements View.OnClickListener {

    public ChatRoomBasicInfoViewModel basicInfoViewModel;

    public ChatRoomInfoSettingDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState.
            basicInfoViewModel = (ChatRoomBasicInfoViewModel) savedInstanceState.getSerializable("basicInfoViewModel");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("basicInfoViewModel", basicInfoViewModel);
    }

    @Override
    public final String getFragmentTag() {
        return "ChatRoomInfoSettingDialog";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_room_info;
    }

    @Override
    public final void initView() {
        // basicInfoViewModel must be set before the dialog is shown; a re-created dialog reads it
        // back from the saved state. The cover is optional and is skipped when null.
        mBinding.nameText.setText(basicInfoViewModel.roomName);
        mBinding.announcementText.setText(basicInfoViewModel.announcement);
        if (basicInfoViewModel.cover != null) {
            ImageLoader.loadImageUrl(getContext(), basicInfoViewModel.cover.goodsUrl, mBinding.roomCoverImage);
        }

        mBinding.announcementLayout.setOnClickListener(this);
        mBinding.coverLayout.setOnClickListener(this);
        mBinding.nameLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        // Name sends "0", announcement "1" and cover "2"; the edit page receives only this string.
        if (v == mBinding.nameLayout) {
            dismiss();
            openEditPage("0");
        } else if (v == mBinding.announcementLayout) {
            dismiss();
            openEditPage("1");
        } else if (v == mBinding.coverLayout) {
            dismiss();
            openEditPage("2");
        }
    }

    /**
     * Static and holds no dialog state, so it can run after dismiss(); the pageType extra is the
     * only data passed.
     */
    public static void openEditPage(String pageType) {
        ARouter.getInstance();
        ARouter.getInstance().build("/chat/edit_chatroom_info")
                .withString("pageType", pageType)
                .navigation();
    }
}
