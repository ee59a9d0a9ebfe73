/*
 * Click handler bound to one ChatRoomActivity. It dismisses that activity's noTitleDialog before
 * calling exitRoom(false), so the dialog is gone before the room is left.
 */
package com.jalvomex.module_chatroom.activity;

import android.view.View;

/**
 * 关闭弹窗并退出房间
 */
public final class ChatRoomDismissClickListener implements View.OnClickListener {
    public final ChatRoomActivity activity;

    public ChatRoomDismissClickListener(ChatRoomActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        ChatRoomActivity activity = this.activity;
        activity.noTitleDialog.dismiss();
        activity.exitRoom(false);
    }
}
