/*
 * Abstract data-binding base that keeps the default list layout's root FrameLayout and declares
 * zero observed fields to ViewDataBinding.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HomeLayoutDefaultListViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    @NonNull
    public final FrameLayout rootLayout;
    public HomeLayoutDefaultListViewBinding(Object _bindingComponent, View _root, FrameLayout rootLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
