package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMImageMessageBody;
import com.jalvomex.module_im.R;

/** A picture: the local copy once there is one (the sender's, or the receiver's after viewing it), else a placeholder. */
public class EaseChatRowImage extends EaseChatRow {
    public final ImageView imageView;

    public EaseChatRowImage(Context context, boolean isSender) {
        super(context, isSender, R.layout.ease_row_sent_picture);
        imageView = findViewById(R.id.image);
    }

    @Override
    protected void onSetUpView() {
        EMImageMessageBody body = (EMImageMessageBody) message.getBody();
        Glide.with(this).load(body.getLocalUri()).placeholder(R.drawable.ease_default_image).into(imageView);
    }
}
