package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * No view fields are held; getRoot is the only member this binding supplies to satisfy
 * ViewBinding.
 */
public final class EmptyKtvSerchMusicViewBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
