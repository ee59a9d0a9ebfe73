/*
 * Holds the views of a dialog layout, a RelativeLayout root with one ImageView, and returns the
 * root from getRoot. It has no inflate or bind factory, so callers construct it with views they
 * have already found.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogResellRulesBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout root;

    @NonNull
    public final ImageView rulesImage;

    public DialogResellRulesBinding(@NonNull RelativeLayout root, @NonNull ImageView rulesImage) {
        this.root = root;
        this.rulesImage = rulesImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
