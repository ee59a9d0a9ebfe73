/*
 * Implements ViewBinding with no view fields; getRoot returns null.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeLayoutRoomViewBinding implements ViewBinding {

    @Override
    @NonNull
    public final View getRoot() {
        return null;
    }

}
