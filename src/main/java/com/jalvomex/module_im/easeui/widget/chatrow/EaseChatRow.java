package com.jalvomex.module_im.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMMessage;
import com.jalvomex.module_im.PrivateChatActivity;
import com.jalvomex.module_im.R;
import com.welretra.lib_base.utils.GamfunUtils;

/**
 * One message of a chat: the avatar, the bubble with the content of its kind, and on the sender's side (shown on the
 * right) the sending state: a spinner while it goes out, the resend button when it failed.
 */
public abstract class EaseChatRow extends LinearLayout {
    public final boolean isSender;
    public final ImageView avatarView;
    public final View bubbleLayout;
    public final View statusView;
    public final View progressBar;
    public EMMessage message;

    protected EaseChatRow(Context context, boolean isSender, int layoutRes) {
        super(context);
        this.isSender = isSender;
        LayoutInflater.from(context).inflate(layoutRes, this);
        setLayoutDirection(isSender ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR);
        avatarView = findViewById(R.id.iv_userhead);
        bubbleLayout = findViewById(R.id.bubble);
        statusView = findViewById(R.id.msg_status);
        progressBar = findViewById(R.id.progress_bar);
    }

    public void setUpView(EMMessage message) {
        this.message = message;
        EMMessage.Status status = message.status();
        statusView.setVisibility(isSender && status == EMMessage.Status.FAIL ? VISIBLE : GONE);
        progressBar.setVisibility(isSender && status == EMMessage.Status.INPROGRESS ? VISIBLE : GONE);
        String avatar = null;
        if (isSender && GamfunUtils.getLoginBean() != null) {
            avatar = GamfunUtils.getLoginBean().getHeadUrl();
        } else if (!isSender && getContext() instanceof PrivateChatActivity) {
            avatar = ((PrivateChatActivity) getContext()).userAvatar;
        }
        Glide.with(this).load(avatar).placeholder(R.mipmap.default_avatar).circleCrop().into(avatarView);
        onSetUpView();
    }

    /** Shows the content of the message. */
    protected abstract void onSetUpView();
}
