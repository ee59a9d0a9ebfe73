/*
 * Handles taps on the seat items of a GameHeadListView by passing them to the chat room event
 * listener of the GameRoomFragment set as that view's listener; with no listener set, a tap does
 * nothing.
 */
package com.jalvomex.module_game.view;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvomex.lib_common.bean.room.MicPointCacheBean;
import com.jalvomex.lib_common.bean.room.MikeEntityListBean;
import com.jalvomex.module_game.GameRoomFragment;

public final class HeadItemClickListener implements OnItemClickListener {
    public final GameHeadListView headListView;

    public HeadItemClickListener(GameHeadListView view) {
        this.headListView = view;
    }

    @Override
    public final void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        GameHeadListView.OnHeadButtonListener listener = this.headListView.listener;
        if (listener != null) {
            // Position i indexes the adapter's current data, whose items must be
            // MicPointCacheBean, and the listener must be a GameRoomFragment, or the casts throw
            // ClassCastException.
            MikeEntityListBean micPoint = (MicPointCacheBean) adapter.getData().get(i);
            GameRoomFragment fragment = (GameRoomFragment) listener;
            // An occupied seat opens the user, an empty seat is handled by its mic id
            if (!TextUtils.isEmpty(micPoint.userId)) {
                fragment.chatRoomEventProvider.getListener().onResourceUpdated(micPoint.userId, micPoint.avatarUrl, micPoint.frameUrl, micPoint.resourceEntity);
            } else {
                // The room id comes from the event listener's basic info, not from the seat; only
                // the seat's mike id is taken from the tapped item.
                fragment.chatRoomEventProvider.getListener().updateInfo(fragment.chatRoomEventProvider.getListener().getBasicInfo().roomId, micPoint.mikeId);
            }
        }
    }
}
