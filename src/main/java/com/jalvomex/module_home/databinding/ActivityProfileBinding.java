/*
 * Profile activity view binding with no view fields; getRoot returns null, leaving no root view to
 * attach.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Activity个人资料页面的DataBinding类
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
