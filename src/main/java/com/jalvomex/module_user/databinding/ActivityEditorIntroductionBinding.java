package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.ToolbarView;

/**
 * Abstract base with the same five view fields as ActivityEditNameBinding. Its subclass finds the
 * views and passes them in.
 */
public abstract class ActivityEditorIntroductionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText edit;

    @NonNull
    public final ImageButton imageClear;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final View view;

    public ActivityEditorIntroductionBinding(Object _bindingComponent, View _root,
            AppCompatEditText edit, ImageButton imageClear,
            ToolbarView toolbar, TextView tvNum, View view) {
        // 0 observable fields are tracked, so no field change is watched.
        super(_bindingComponent, _root, 0);
        this.edit = edit;
        this.imageClear = imageClear;
        this.toolbar = toolbar;
        this.tvNum = tvNum;
        this.view = view;
    }

}
