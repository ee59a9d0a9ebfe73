/*
 * Data binding base for the blacklist choice dialog. It exposes a confirm button and two areas,
 * one for the user blacklist and one for the room blacklist, each with its own checkbox image, and
 * it declares no observable fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatDialogBlacklistChoiceBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final RelativeLayout roomBlacklistArea;
    @NonNull
    public final ImageView roomBlacklistCheckbox;
    @NonNull
    public final RelativeLayout userBlacklistArea;
    @NonNull
    public final ImageView userBlacklistCheckbox;

    /**
     * This parameter order differs from the id order in the implementation's table, and the
     * implementation's casts follow this parameter order.
     */
    public ChatDialogBlacklistChoiceBinding(Object _bindingComponent, View _root, TextView confirmButton, RelativeLayout roomBlacklistArea, ImageView roomBlacklistCheckbox, RelativeLayout userBlacklistArea, ImageView userBlacklistCheckbox) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.roomBlacklistArea = roomBlacklistArea;
        this.roomBlacklistCheckbox = roomBlacklistCheckbox;
        this.userBlacklistArea = userBlacklistArea;
        this.userBlacklistCheckbox = userBlacklistCheckbox;
    }
}
