package com.jalvomex.module_chatroom.fragment;

import com.jalvomex.lib_common.bean.rtm.MessageGiftDto;

/**
 * 礼物显示任务
 * 独立的礼物显示任务实现
 */
public final class GiftDisplayTask implements Runnable {
    
    public final ChatRoomFragment fragment;
    public final MessageGiftDto giftDto;
    
    public GiftDisplayTask(ChatRoomFragment fragment, MessageGiftDto giftDto) {
        this.fragment = fragment;
        this.giftDto = giftDto;
    }
    
    @Override
    public void run() {
        // GiftMessageTask posts this through runOnUiThread, so giftTrackLayout is changed on the UI
        // thread.
        fragment.binding.giftTrackLayout.addGiftData(giftDto);
    }
}
