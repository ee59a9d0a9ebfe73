/*
 * Keeps the views of a sign-in screen as fields: a LinearLayout root, two TextViews and a
 * ToolbarView, each stored exactly as passed to the constructor.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityAuthSignInBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ToolbarView toolbar;

    public ActivityAuthSignInBinding(@NonNull LinearLayout rootView, @NonNull TextView firstText,
            @NonNull TextView secondText, @NonNull ToolbarView toolbar) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the LinearLayout given first to the constructor, not any of the three child
        // views.
        return rootView;
    }
}
