/*
 * Abstract data-binding base for the switch-music dialog, exposing two text views that the
 * subclass constructor sets once. The 0 passed to super means no local fields are observed.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutSwitchmusicDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView confirmText;
    public LayoutSwitchmusicDialogBinding(Object _bindingComponent, View _root, TextView titleText, TextView confirmText) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.confirmText = confirmText;
    }

}
