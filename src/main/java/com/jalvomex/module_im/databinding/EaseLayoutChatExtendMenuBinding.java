/*
 * A ViewBinding implementation holding no views; getRoot returns null instead of a root view.
 */
package com.jalvomex.module_im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class EaseLayoutChatExtendMenuBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
