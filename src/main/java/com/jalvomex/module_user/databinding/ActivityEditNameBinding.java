/*
 * Abstract data-binding base that exposes an edit field, a clear button, a toolbar, a count text
 * and a plain View as fields, all supplied through its constructor.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public abstract class ActivityEditNameBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView numberText;

    @NonNull
    public final View view;

    public ActivityEditNameBinding(Object _bindingComponent, View _root,
            AppCompatEditText edit, ImageButton imageClear, ToolbarView toolbar, TextView tvNum,
            View view) {
        // Parameters edit, imageClear and tvNum become editText, clearButton and numberText. The 0
        // tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.editText = edit;
        this.clearButton = imageClear;
        this.toolbar = toolbar;
        this.numberText = tvNum;
        this.view = view;
    }

}
