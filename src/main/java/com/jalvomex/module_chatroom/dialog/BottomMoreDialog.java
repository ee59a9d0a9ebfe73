/*
 * Bottom sheet of actions on one chat-room member: it shows the member's nickname and avatar and
 * offers report, blacklist and, for managers, kick-out. Each constructor runs ARouter injection,
 * so eventProvider is filled before any click. Report and blacklist open further dialogs on the
 * activity's fragment manager. Kick-out asks for confirmation and then calls the event provider's
 * listener with the room and user ids. A sheet the system re-creates has no user and is closed in
 * onCreate.
 */
package com.jalvomex.module_chatroom.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.jalvomex.lib_common.dialog.CommonNoTitleDialog;
import com.jalvomex.lib_common.dialog.ReportDialogFragment;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogBottomMoreBinding;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

import app.image.ImageLoader;

import provider.ChatRoomEventProvider;

import com.alibaba.android.arouter.launcher.ARouter;

public class BottomMoreDialog extends BaseDataBindingDialogFragment<ChatDialogBottomMoreBinding> implements View.OnClickListener {
    public final UserBean user;
    @Autowired(name = "/chatroom/chatroom_event_provider")
    public ChatRoomEventProvider eventProvider;
    public final String roomId;
    /**
     * Decides whether kick-out is shown and also whether the blacklist dialog offers the room
     * option.
     */
    public final boolean canManage;

    public BottomMoreDialog(String roomId, UserBean user, boolean canManage) {
        // fills the @Autowired fields
        ARouter.getInstance();
        ARouter.getInstance().inject(this);
        this.user = user;
        this.roomId = roomId;
        this.canManage = canManage;
    }

    /**
     * Used when the system re-creates the sheet. Its user is not kept in the saved state, so
     * onCreate closes it.
     */
    public BottomMoreDialog() {
        this(null, null, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public final String getFragmentTag() {
        return "BottomMoreDialog";
    }

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_bottom_more;
    }

    @Override
    public final void initView() {
        // With no user, no listener is attached, so onClick never runs against a null user.
        if (user == null) return;
        mBinding.userNickname.setText(user.getNickName());
        ImageLoader.loadAvatarUrl(requireContext(), user.getAvatarUrl(), mBinding.userAvatar);

        // INVISIBLE rather than GONE, so the button still keeps its place in the layout.
        mBinding.kickOutButton.setVisibility(canManage ? View.VISIBLE : View.INVISIBLE);
        if (canManage) mBinding.kickOutButton.setOnClickListener(this);
        mBinding.reportButton.setOnClickListener(this);
        mBinding.blacklistButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        if (view == mBinding.reportButton) {
            ReportDialogFragment reportUserDialog = new ReportDialogFragment();
            reportUserDialog.dark = true;
            reportUserDialog.targetId = user.getUserId();
            reportUserDialog.reportingRoom = false;
            reportUserDialog.show(requireActivity().getSupportFragmentManager(), "reportUser");
        } else if (view == mBinding.blacklistButton) {
            // canManage is passed as showBlockOption, so only managers see the room blacklist
            // choice.
            BlacklistChoiceDialog blacklistChoiceDialog = new BlacklistChoiceDialog(user.getUserId(), canManage);
            blacklistChoiceDialog.setViewSite(Gravity.BOTTOM);
            blacklistChoiceDialog.show(requireActivity().getSupportFragmentManager(), "blacklistShow");
        } else if (view == mBinding.kickOutButton) {
            if (!canManage) return;
            CommonNoTitleDialog commonNoTitleDialog = new CommonNoTitleDialog(requireActivity());
            commonNoTitleDialog.setMessage(getString(R.string.do_you_want_kick_user_from_room, user.getNickName()));
            commonNoTitleDialog.binding.confirmButton.setText(R.string.confirm);
            commonNoTitleDialog.confirmListener = v -> {
                // This sheet is dismissed only from the confirm listener, after the kick-out call
                // has been made.
                eventProvider.listener.kickOutUser(roomId, user.getUserId());
                dismiss();
            };
            commonNoTitleDialog.show();
        }
    }
}
