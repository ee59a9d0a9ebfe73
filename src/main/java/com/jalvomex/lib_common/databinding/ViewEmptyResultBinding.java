/*
 * Abstract data-binding base that tells ViewDataBinding it observes zero local fields.
 * ViewEmptyResultBindingImpl supplies the binding behavior.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewEmptyResultBinding extends ViewDataBinding {

    public ViewEmptyResultBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
