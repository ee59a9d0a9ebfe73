/*
 * Data binding base for the join room loading dialog; it exposes only the loading image and
 * declares no observable fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChatDialogJoinRoomLoadingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView loadingImage;

    public ChatDialogJoinRoomLoadingBinding(Object _bindingComponent, View _root, ImageView loadingImage) {
        super(_bindingComponent, _root, 0);
        this.loadingImage = loadingImage;
    }
}
