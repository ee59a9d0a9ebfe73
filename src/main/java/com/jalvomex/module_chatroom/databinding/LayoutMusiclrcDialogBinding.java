/*
 * Abstract data-binding base for the music lyric dialog, holding its close image, lyric view and
 * three text views as final fields that a subclass constructor supplies.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import io.agora.lrcview.LrcView;

public abstract class LayoutMusiclrcDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final LrcView lrcView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView confirmText;
    public LayoutMusiclrcDialogBinding(Object _bindingComponent, View _root, ImageView closeImage, LrcView lrcView, TextView titleText, TextView nameText, TextView confirmText) {
        // The 0 is the count of observed local fields, so no observable is watched, which matches
        // onFieldChange returning false in the subclass.
        super(_bindingComponent, _root, 0);
        this.closeImage = closeImage;
        this.lrcView = lrcView;
        this.titleText = titleText;
        this.nameText = nameText;
        this.confirmText = confirmText;
    }

}
