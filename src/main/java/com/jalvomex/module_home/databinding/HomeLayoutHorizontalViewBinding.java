/*
 * Abstract data-binding base for the horizontal layout; it holds no view fields and declares zero
 * observed fields to ViewDataBinding.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeLayoutHorizontalViewBinding extends ViewDataBinding {
    public HomeLayoutHorizontalViewBinding(Object _bindingComponent, View _root
        ) {
        super(_bindingComponent, _root, 0);
    }
}
