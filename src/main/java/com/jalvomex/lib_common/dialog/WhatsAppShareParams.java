/*
 * Builds a key-value map describing a WhatsApp share from the given dialog: its room id, the view
 * model's tag name as room status (null without a view model), place, and fixed values.
 */
package com.jalvomex.lib_common.dialog;

import java.util.HashMap;

public final class WhatsAppShareParams extends HashMap<String, Object> {
    public WhatsAppShareParams(ShareToMenuDialog dialog) {
        this.dialog = dialog;
        put("room_id", dialog.roomId);
        String str;
        if (dialog.chatRoomViewModel != null) {
            str = dialog.chatRoomViewModel.tagName;
        } else {
            str = null;
        }
        put("room_status", str);
        put("place", dialog.place);
        put("share_item", "website");
        put("frame_id", 2);
        put("item_type", "pic");
        put("channel", "whatsapp");
    }

    final ShareToMenuDialog dialog;
}
