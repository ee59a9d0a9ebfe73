/*
 * Holds the two selectable options of this dialog, each a layout with its own icon, plus the title
 * text and the confirm button, as final fields set once in the constructor. Passing 0 local fields
 * to the parent means no observable field of this binding triggers a rebind.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of the layout that ChatDialogMikePermissionBindingImpl binds, named as the screen reads them.
 */
public abstract class ChatDialogMikePermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView secondOptionIcon;
    @NonNull
    public final ImageView firstOptionIcon;
    @NonNull
    public final LinearLayout secondOptionLayout;
    @NonNull
    public final LinearLayout firstOptionLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmButton;

    /**
     * Only subclasses call this; the pairs come second option first, so swapping the two icons or
     * the two layouts still compiles but swaps which option is which.
     */
    protected ChatDialogMikePermissionBinding(Object bindingComponent, View root,
            ImageView secondOptionIcon,
            ImageView firstOptionIcon,
            LinearLayout secondOptionLayout,
            LinearLayout firstOptionLayout,
            TextView titleText,
            TextView confirmButton) {
        super(bindingComponent, root, 0);
        this.secondOptionIcon = secondOptionIcon;
        this.firstOptionIcon = firstOptionIcon;
        this.secondOptionLayout = secondOptionLayout;
        this.firstOptionLayout = firstOptionLayout;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
    }
}
