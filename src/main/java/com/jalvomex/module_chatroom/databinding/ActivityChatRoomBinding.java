/*
 * Data binding base for the chat room activity layout; it exposes one frame layout and declares no
 * observable fields.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityChatRoomBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * The trailing 0 tells the base class that there are no observable local fields to track.
     */
    public ActivityChatRoomBinding(Object _bindingComponent, View _root, FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }
}
