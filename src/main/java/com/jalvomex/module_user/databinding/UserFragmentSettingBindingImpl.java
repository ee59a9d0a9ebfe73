/*
 * Builds the binding by mapping a LinearLayout root and twelve id-tagged children into a 13-slot
 * array. Each slot is cast to its view type and handed to the base constructor. The binding then
 * clears the root tag, attaches itself to the root and raises a single dirty bit. executeBindings
 * clears that bit without touching any view, as no variables are bound.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentSettingBindingImpl extends UserFragmentSettingBinding  {

    /**
     * Maps each child's resource id to its slot in the array that mapBindings fills. Slot 0 is
     * reserved for the root, so ids start at 1.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_account_tip, 2);
        sViewsWithIds.put(R.id.edit_profile_layout, 3);
        sViewsWithIds.put(R.id.account_security_layout, 4);
        sViewsWithIds.put(R.id.blocked_accounts_layout, 5);
        sViewsWithIds.put(R.id.tv_notification_tip, 6);
        sViewsWithIds.put(R.id.message_layout, 7);
        sViewsWithIds.put(R.id.tv_setting_tip, 8);
        sViewsWithIds.put(R.id.language_layout, 9);
        sViewsWithIds.put(R.id.clear_cache_layout, 10);
        sViewsWithIds.put(R.id.about_layout, 11);
        sViewsWithIds.put(R.id.tv_login_out_button, 12);
    }

    public UserFragmentSettingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 13 is the largest slot, 12, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UserFragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 11 (about_layout)
        // comes first and slot 1 (toolbar) eighth. A cast throws ClassCastException if the view at
        // that id has another type.
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[11]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[4]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[5]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[10]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[3]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[9]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[7]
            , (com.jalvomex.lib_common.view.ToolbarView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Done last, so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
