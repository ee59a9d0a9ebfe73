/*
 * Lets the user pick a room type from chat, game and KTV buttons, reported as codes 0, 2 and 1.
 * selectedType, set before the dialog is shown, marks the current type. A tap moves the highlight
 * and, when a listener is set, reports the code and closes the dialog. Re-tapping the current chat
 * or KTV type reports nothing.
 */
package com.jalvomex.module_chatroom.dialog;

import android.view.View;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.ChatDialogRoomTypeBinding;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

public class RoomTypeDialog extends BaseDataBindingDialogFragment<ChatDialogRoomTypeBinding> implements View.OnClickListener {


    /**
     * Current room type code: 0 is chat, 2 is game and 1 is KTV. Any other value leaves every
     * button unselected.
     */
    public int selectedType = 0;
    public OnRoomTypeSelectListener listener;

    @Override
    public final int getLayoutId() {
        return R.layout.chat_dialog_room_type;
    }

    @Override
    public final String getFragmentTag() {
        return "RoomTypeDialog";
    }

    @Override
    public final void initView() {
        mBinding.llChatButton.setOnClickListener(this);
        mBinding.llGameButton.setOnClickListener(this);
        mBinding.llKtvButton.setOnClickListener(this);
        if (selectedType == 0) {
            mBinding.ivChatButton.setSelected(true);
        } else if (selectedType == 2) {
            mBinding.ivGameButton.setSelected(true);
        }
        else if (selectedType == 1) {
            mBinding.ivKtvButton.setSelected(true);
        }
        // While KtvManager.isKtvPlay is set, the game button is hidden and KTV is shown. Otherwise
        // their layout visibility is left unchanged.
        if (KtvManager.isKtvPlay) {
            mBinding.llGameButton.setVisibility(View.GONE);
            mBinding.llKtvButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The highlight moves before the listener check, so a tap shows even when nothing is reported.
     * Example: with selectedType 1, tapping KTV highlights it and returns, while tapping game
     * always reports 2 because that branch has no same-type check.
     */
    @Override
    public final void onClick(View v) {
        if (v == mBinding.llChatButton) {
            mBinding.ivChatButton.setSelected(true);
            mBinding.ivGameButton.setSelected(false);
            mBinding.ivKtvButton.setSelected(false);
            if (selectedType == 0) return;
            // With no listener the dialog stays open.
            if (listener != null) {
                listener.onRoomTypeSelected(0);
                dismiss();
            }
        } else if (v == mBinding.llGameButton) {
            mBinding.ivChatButton.setSelected(false);
            mBinding.ivGameButton.setSelected(true);
            mBinding.ivKtvButton.setSelected(false);
            if (listener != null) {
                listener.onRoomTypeSelected(2);
                dismiss();
            }
        } else if (v == mBinding.llKtvButton) {
            mBinding.ivChatButton.setSelected(false);
            mBinding.ivGameButton.setSelected(false);
            mBinding.ivKtvButton.setSelected(true);
            if (selectedType == 1) return;
            if (listener != null) {
                listener.onRoomTypeSelected(1);
                dismiss();
            }
        }
    }

    /**
     * Receives the chosen room type code.
     */
    public interface OnRoomTypeSelectListener {
        /**
         * Called once per reported tap, just before the dialog dismisses itself.
         */
        void onRoomTypeSelected(int roomType);
    }

}
