package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.chat.EMCustomMessageBody;
import com.jalvomex.module_im.R;

/** An invitation to play in a room (custom event "InviteGame"): its text, and for the invited user a join button. */
public class EaseChatRowInviteGame extends EaseChatRow {
    public final TextView textView;
    public final View inviteButton;

    public EaseChatRowInviteGame(Context context, boolean isSender) {
        super(context, isSender, R.layout.item_send_invite_game);
        textView = findViewById(R.id.tv_game_invited_text);
        inviteButton = findViewById(R.id.invite_button);
    }

    @Override
    protected void onSetUpView() {
        textView.setText(((EMCustomMessageBody) message.getBody()).getParams().get("content"));
        inviteButton.setVisibility(isSender ? GONE : VISIBLE);
    }
}
