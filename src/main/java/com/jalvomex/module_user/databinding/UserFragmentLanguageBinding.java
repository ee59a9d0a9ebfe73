/*
 * Exposes one RecyclerView for a data-bound layout; the Impl subclass maps that view and passes it
 * in.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class UserFragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    public UserFragmentLanguageBinding(Object _bindingComponent, View _root,
        RecyclerView recyclerView) {
        // Zero observable local fields are tracked by this binding.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
