/*
 * Binds a layout that has only a LinearLayout root: mapBindings is given no id table and a count
 * of 1, so the array holds just the root. A dirtyFlags word, guarded by the instance lock, is set
 * by invalidateAll and cleared by executeBindings.
 */
package com.jalvomex.module_home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class HomeLayoutHorizontalEmptyViewBindingImpl extends HomeLayoutHorizontalEmptyViewBinding {
    /**
     * Starts with all bits set, so a rebind is pending from the start.
     */
    public long dirtyFlags = -1L;

    public HomeLayoutHorizontalEmptyViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With no id table, only slot 0, the root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private HomeLayoutHorizontalEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as accepted.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
