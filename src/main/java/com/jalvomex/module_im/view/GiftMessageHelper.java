package com.jalvomex.module_im.view;

import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.lib_common.bean.gift.GiftBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Tells the peer of a gift sent from the private chat's gift panel: a custom message "gift" (shown by GiftRowProvider)
 * with the gift's id, name, icon and count (one per send).
 */
public final class GiftMessageHelper {
    public final PrivateChatLayout layout;

    public GiftMessageHelper(PrivateChatLayout layout) {
        this.layout = layout;
    }

    public void sendGiftMessage(GiftBean gift, String conversationId) {
        Map<String, String> params = new HashMap<>();
        params.put("giftId", gift.giftId);
        params.put("giftName", gift.giftName);
        params.put("giftIcon", gift.giftIcon);
        params.put("giftNum", "1");
        EMCustomMessageBody body = new EMCustomMessageBody("gift");
        body.setParams(params);
        EMMessage message = EMMessage.createSendMessage(EMMessage.Type.CUSTOM);
        message.setBody(body);
        message.setTo(conversationId);
        layout.handlePresenter.sendMessage(message);
    }
}
