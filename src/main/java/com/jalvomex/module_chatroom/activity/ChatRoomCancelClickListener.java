/*
 * Click handler that leaves the chat room by calling exitRoom(false) on the activity passed to its
 * constructor.
 */
package com.jalvomex.module_chatroom.activity;

import android.view.View;

public final class ChatRoomCancelClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomCancelClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        activity.exitRoom(false);
    }
}
