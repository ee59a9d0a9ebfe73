/*
 * Banner top view binding with no view fields; getRoot returns null, leaving no root view to
 * attach.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Banner顶部视图的DataBinding类
 */
public final class BannerTopViewBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
