/*
 * Confirm-button handler for the kick dialog. It asks the room model to force the captured seat's
 * user off the mic in the current room, then logs a "mic_owner_kick" event whose values are read
 * through this listener's parent chain.
 */
package com.jalvomex.module_chatroom.fragment;

import android.view.View;

import com.jalvomex.lib_common.bean.room.MikeEntityListBean;

import app.image.AnalyticsHelper;

public final class KickClickListener implements View.OnClickListener {
    final MikeEntityListBean item;
    final ItemChildClickListener parent;

    public KickClickListener(ItemChildClickListener parent, MikeEntityListBean item) {
        this.parent = parent;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        parent.fragment.chatRoomViewModel.getKtvRoomModel().forceDropMic(
                parent.fragment.chatRoomViewModel.roomId, item.userId);
        AnalyticsHelper.trackEventWithProperties("mic_owner_kick", new KickEventParams(this));
    }
}
