/*
 * Renders a custom gift message from its params. Glide loads giftIcon into the image, showing the
 * default gift picture until it arrives. giftName fills the name view, and giftNum fills the count
 * after an "x".
 */
package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.jalvomex.module_im.R;

import java.util.Map;

/** A gift sent in the chat (custom event "gift"): its icon, name and count. */
public class CustomGiftRow extends EaseChatRow {
    public final ImageView giftView;
    public final TextView nameView;
    public final TextView countView;

    public CustomGiftRow(Context context, boolean isSender) {
        // Both sides inflate the same layout, and EaseChatRow mirrors it for the sender through
        // the layout direction.
        super(context, isSender, R.layout.item_send_gift);
        giftView = findViewById(R.id.iv_gift);
        nameView = findViewById(R.id.tv_gift_name);
        countView = findViewById(R.id.gift_count);
    }

    @Override
    protected void onSetUpView() {
        Map<String, String> params = ((EMCustomMessageBody) message.getBody()).getParams();
        Glide.with(this).load(params.get("giftIcon")).placeholder(R.mipmap.icon_default_gift_image).into(giftView);
        nameView.setText(params.get("giftName"));
        // A gift sent through GiftMessageHelper always carries "1", so its row reads "x1".
        countView.setText("x" + params.get("giftNum"));
    }
}
