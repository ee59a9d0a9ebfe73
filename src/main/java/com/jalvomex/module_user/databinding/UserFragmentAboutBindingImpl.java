/*
 * Finds the views of the "about" layout and hands them to UserFragmentAboutBinding, and tracks
 * whether a rebind is still pending. A static id map tells mapBindings which array slot each view
 * goes into, and the constructor passes the slots to the superclass. The layout has no variables,
 * so executeBindings does nothing except clear the dirty flag.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentAboutBindingImpl extends UserFragmentAboutBinding {

    /**
     * Maps view ids to slots 1–4 of the array that mapBindings fills. Slot 0 is not in the map; it
     * is the root NestedScrollView.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_version, 1);
        sViewsWithIds.put(R.id.user_services_layout, 2);
        sViewsWithIds.put(R.id.privacy_policy_layout, 3);
        sViewsWithIds.put(R.id.account_deletion_layout, 4);
    }

    public UserFragmentAboutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 covers the root in slot 0 and the four mapped views in slots 1–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UserFragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass expects the views in this order: slot 4 (account deletion row), slot 3
        // (privacy policy row), slot 1 (version text) and slot 2 (user services row).
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[4]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[2]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after the fields are assigned, so the first rebind never meets an unset view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only declared flag, so setting it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here, so this returns true for every id and stores nothing.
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
            // Clears the flags under the same lock that invalidateAll uses, so hasPendingBindings
            // returns false once a pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
