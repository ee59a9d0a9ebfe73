package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the four views of the suspension tip layout, each set once in the constructor and never
 * reassigned.
 */
public final class ChatLayoutSuspensionTipBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    public ChatLayoutSuspensionTipBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull RoundedImageView avatarImage,
            @NonNull TextView titleText,
            @NonNull TextView contentText
    ) {
        this.rootLayout = rootLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Callers attach or measure this view, so rootLayout must be the layout's outermost view.
        return rootLayout;
    }
}
