/*
 * Implements ViewBinding with only a getRoot override, and has no view fields or explicit
 * constructor.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEmojiPanelBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
