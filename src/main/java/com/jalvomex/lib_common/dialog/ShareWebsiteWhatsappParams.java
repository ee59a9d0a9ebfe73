/*
 * Builds analytics properties for a website share on the "whatsapp" channel. It copies room id,
 * place and room status (null without a chat room view model) from the dialog and adds fixed frame
 * and item values.
 */
package com.jalvomex.lib_common.dialog;

import java.util.HashMap;

public final class ShareWebsiteWhatsappParams extends HashMap<String, Object> {

    public ShareWebsiteWhatsappParams(ShareToMenuDialog shareDialog) {
        put("room_id", shareDialog.roomId);
        put("room_status", shareDialog.chatRoomViewModel != null ? shareDialog.chatRoomViewModel.tagName : null);
        put("place", shareDialog.place);
        put("share_item", "website");
        put("frame_id", 2);
        put("item_type", "pic");
        put("channel","whatsapp");
    }
}
