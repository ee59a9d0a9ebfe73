/*
 * Data binding base for the bottom "more" dialog about one user. It exposes an avatar, a nickname
 * and three action buttons for report, blacklist and kick out, and it declares no observable
 * fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ChatDialogBottomMoreBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout blacklistButton;
    @NonNull
    public final LinearLayout kickOutButton;
    @NonNull
    public final LinearLayout reportButton;
    @NonNull
    public final RoundedImageView userAvatar;
    @NonNull
    public final TextView userNickname;

    /**
     * The buttons come first and the avatar and nickname last; the implementation casts its slots
     * to match this order.
     */
    public ChatDialogBottomMoreBinding(Object _bindingComponent, View _root, LinearLayout blacklistButton, LinearLayout kickOutButton, LinearLayout reportButton, RoundedImageView userAvatar, TextView userNickname) {
        super(_bindingComponent, _root, 0);
        this.blacklistButton = blacklistButton;
        this.kickOutButton = kickOutButton;
        this.reportButton = reportButton;
        this.userAvatar = userAvatar;
        this.userNickname = userNickname;
    }
}
