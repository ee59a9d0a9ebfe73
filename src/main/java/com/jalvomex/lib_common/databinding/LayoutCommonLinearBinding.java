/*
 * Abstract data binding base with no view fields, passing its root and 0 observable fields to
 * ViewDataBinding.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutCommonLinearBinding extends ViewDataBinding {
    public LayoutCommonLinearBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
