/*
 * Holds the views of a chat input row: a LinearLayout root, a Button, an InputEditText, a
 * FrameLayout, a RelativeLayout and three ImageViews. The constructor assigns each argument
 * unchanged to a final field, and getRoot returns the LinearLayout, so that is the view a host
 * attaches. Nothing here inflates or finds views by id, so the caller must locate every child
 * before construction.
 */
package com.jalvomex.module_im.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.module_im.view.InputEditText;

public final class LayoutChatPrimaryMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView btnSendGift;

    @NonNull
    public final FrameLayout edittextLayout;

    @NonNull
    public final InputEditText etSendMessage;

    /**
     * ivFaceChecked and ivFaceNormal are two separate views; this class keeps no state about which
     * one is visible.
     */
    @NonNull
    public final ImageView ivFaceChecked;

    @NonNull
    public final ImageView ivFaceNormal;

    @NonNull
    public final RelativeLayout rlFace;

    /**
     * btnSendGift, ivFaceChecked and ivFaceNormal share the ImageView type, so swapping their arguments
     * still compiles but binds each field to the wrong view; keep the order as declared.
     */
    public LayoutChatPrimaryMenuBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull Button btnSend,
                                        @NonNull ImageView btnSendGift,
                                        @NonNull FrameLayout edittextLayout,
                                        @NonNull InputEditText etSendMessage,
                                        @NonNull ImageView ivFaceChecked,
                                        @NonNull ImageView ivFaceNormal,
                                        @NonNull RelativeLayout rlFace) {
        this.rootLayout = rootLayout;
        this.btnSend = btnSend;
        this.btnSendGift = btnSendGift;
        this.edittextLayout = edittextLayout;
        this.etSendMessage = etSendMessage;
        this.ivFaceChecked = ivFaceChecked;
        this.ivFaceNormal = ivFaceNormal;
        this.rlFace = rlFace;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
