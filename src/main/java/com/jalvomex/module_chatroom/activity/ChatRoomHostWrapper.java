package com.jalvomex.module_chatroom.activity;

import com.jalvomex.lib_common.dialog.BaseMiniProfileDialog;

/**
 * The room a mini profile is shown in: the profile reaches the room screen through it (mention, leave the mic,
 * reopen the gift panel).
 */
public final class ChatRoomHostWrapper implements BaseMiniProfileDialog.ProfileListener {
    public final ChatRoomActivity activity;

    public ChatRoomHostWrapper(ChatRoomActivity activity) {
        this.activity = activity;
    }

    public ChatRoomActivity getHost() {
        return activity;
    }
}
