/*
 * Rebuilds the gift panel's microphone target list whenever room mic info changes. It filters the
 * mics, shows the select-all button only when any remain, reapplies the selection, and hands the
 * list to the adapter.
 */
package com.jalvomex.lib_common.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.lib_common.viewmodel.chatroom.RoomMicInfoModel;

public final class MicListObserver implements Observer<RoomMicInfoModel> {
    public final BottomGiftPanel panel;

    public MicListObserver(BottomGiftPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onChanged(RoomMicInfoModel roomMicInfoModel) {
        BottomGiftPanel bottomGiftPanel = this.panel;
        bottomGiftPanel.micList = BottomGiftPanel.filterOtherMics(roomMicInfoModel.getMicList());
        this.panel.binding.selectAllButton.setVisibility(this.panel.micList.size() > 0 ? View.VISIBLE : View.GONE);
        // In select-all mode the selection is reapplied through setAllMicSelected. Otherwise each
        // mic is marked by comparing its mikeId with selectedTarget's, so with no target none ends
        // up selected.
        if (this.panel.allSelected) {
            this.panel.setAllMicSelected(true);
        } else {
            for (MikeEntityListBean mikeEntityListBean : this.panel.micList) {
                mikeEntityListBean.isSelected = this.panel.selectedTarget != null
                        && this.panel.selectedTarget.mikeId.equals(mikeEntityListBean.mikeId);
            }
        }
        this.panel.micListAdapter.setList(this.panel.micList);
    }
}
