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

/**
 * Every view is final and assigned once by the constructor. getRoot returns rootLayout, the
 * LinearLayout passed first.
 */
public final class LayoutChatPrimaryMenuBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final InputEditText inputEditText;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageExtra;

    @NonNull
    public final RelativeLayout innerLayout;

    /**
     * imageLeft, imageRight and imageExtra share the ImageView type, so swapping their arguments
     * still compiles but binds each field to the wrong view; keep the order as declared.
     */
    public LayoutChatPrimaryMenuBinding(@NonNull LinearLayout rootLayout,
                                        @NonNull Button actionButton,
                                        @NonNull ImageView imageLeft,
                                        @NonNull FrameLayout frameLayout,
                                        @NonNull InputEditText inputEditText,
                                        @NonNull ImageView imageRight,
                                        @NonNull ImageView imageExtra,
                                        @NonNull RelativeLayout innerLayout) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageLeft = imageLeft;
        this.frameLayout = frameLayout;
        this.inputEditText = inputEditText;
        this.imageRight = imageRight;
        this.imageExtra = imageExtra;
        this.innerLayout = innerLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
