/*
 * Confirmation dialog for switching the KTV room's song. The title closes it; confirm asks
 * KtvManager to switch to the song given to newInstance, then closes. The song is kept in a static
 * field, so the latest newInstance call decides the song for every instance.
 */
package com.jalvomex.module_chatroom.ktv.dialog;

import android.view.View;

import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.LayoutSwitchmusicDialogBinding;
import com.jalvomex.module_chatroom.ktv.bean.KtvRoomSongInfoBean;
import com.jalvomex.module_chatroom.ktv.ktvUtil.KtvManager;
import com.welretra.lib_base.mvvm.dialog.BaseDataBindingDialogFragment;

public class SwitchMusicDialog extends BaseDataBindingDialogFragment<LayoutSwitchmusicDialogBinding> implements View.OnClickListener {

    public static KtvRoomSongInfoBean ktvRoomSongBean;

    @Override
    public int getLayoutId() {
        return R.layout.layout_switchmusic_dialog;
    }

    public static SwitchMusicDialog newInstance(KtvRoomSongInfoBean ktvRoomSongBean){
        SwitchMusicDialog switchMusicDialog = new SwitchMusicDialog();
        // The song goes into a static field, not the fragment's arguments, and the next
        // newInstance call overwrites it.
        SwitchMusicDialog.ktvRoomSongBean=ktvRoomSongBean;
        return  switchMusicDialog;
    }

    @Override
    public void initView() {
        mBinding.titleText.setOnClickListener(this);
        mBinding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.titleText) {
            dismiss();
        }else if (v == mBinding.confirmText){
            // With a null song, the switch is skipped but the dialog still closes.
            if (ktvRoomSongBean != null) {
                KtvManager.Instance().switchKtvRoomSong(ktvRoomSongBean);
            }
            dismiss();
        }
    }

    @Override
    public String getFragmentTag() {
        return "SwitchMusicDialog";
    }
}
