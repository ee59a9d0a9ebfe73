/*
 * Binds the blocked accounts layout, whose root view is itself the SmartRefreshLayout, and tracks
 * a pending-rebind flag. The recycler view id is mapped to slot 1 but is not handed to the
 * superclass, so it is not a field of the binding. There are no variables, so executeBindings only
 * clears the flag.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentBlockedAccountsBindingImpl extends UserFragmentBlockedAccountsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is in the map. The root in slot 0 is found without an id entry.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public UserFragmentBlockedAccountsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 2 is the root plus the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private UserFragmentBlockedAccountsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view, so the refresh layout and the root are the same object.
        super(bindingComponent, root
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[0]
            );
        // Because the refresh layout is the root, its tag is cleared through the field. setRootTag
        // below then attaches this binding to that same view.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks the whole binding dirty.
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
            // Accepts every id and stores nothing, since no variable is declared.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
