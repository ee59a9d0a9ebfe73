/*
 * Callbacks from a gift track layout for when a track bean is added, when a gift message's track
 * is removed, and when the layout runs out of data.
 */
package com.jalvomex.lib_common.gift;

import androidx.annotation.Nullable;

import com.jalvomex.lib_common.bean.gift.GiftTrackBean;
import com.jalvomex.lib_common.bean.rtm.MessageBean;
import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;

public interface GiftTrackCallback {
    void onTrackAdded(@Nullable GiftTrackBean trackBean);

    void onTrackRemoved(@Nullable MessageBean<MessageGiftDto> data);

    void onTrackDataEmpty(GiftTrackLayout view);
}
