/*
 * Data-binding base with no child views; it forwards only the root and zero observable fields.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class UserFragmentPromoBinding extends ViewDataBinding {

    public UserFragmentPromoBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
