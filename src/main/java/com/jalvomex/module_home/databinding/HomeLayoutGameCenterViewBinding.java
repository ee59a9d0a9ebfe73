/*
 * Abstract data-binding base that keeps the game center item's root ConstraintLayout and declares
 * zero observed fields to ViewDataBinding.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HomeLayoutGameCenterViewBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the slot-0 view that the subclass passes in.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    public HomeLayoutGameCenterViewBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout
        ) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }
}
