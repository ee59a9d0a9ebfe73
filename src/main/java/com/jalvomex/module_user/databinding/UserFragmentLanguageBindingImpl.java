/*
 * Builds the binding for a layout whose root is the RecyclerView. It maps the root into a one-slot
 * array, clears the view's tag, records itself on the root and marks itself dirty. A single dirty
 * bit is the only state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class UserFragmentLanguageBindingImpl extends UserFragmentLanguageBinding  {

    public UserFragmentLanguageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The root is the RecyclerView itself, so mapBindings needs only slot 0 and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private UserFragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field initializer left all 64 bits set; this narrows them to 1.
                // hasPendingBindings therefore stays true until executeBindings zeroes the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
