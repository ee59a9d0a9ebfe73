/*
 * Finds the five account security rows of the layout and passes them to
 * UserFragmentAccountSecurityBinding. It also keeps a dirty flag so callers can tell whether a
 * rebind is pending. setVariable takes variable id 3 as an AccountInfoViewModel, but it stores
 * nothing, so no view depends on it and executeBindings only clears the flags. Any other id
 * returns false.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;
import com.jalvomex.module_user.model.AccountInfoViewModel;

public class UserFragmentAccountSecurityBindingImpl extends UserFragmentAccountSecurityBinding {

    /**
     * Maps the five row ids to slots 1–5. Slot 0 is the root LinearLayout, which gives an array
     * size of 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_layout, 1);
        sViewsWithIds.put(R.id.facebook_layout, 2);
        sViewsWithIds.put(R.id.google_id_layout, 3);
        sViewsWithIds.put(R.id.reset_assword_layout, 4);
        sViewsWithIds.put(R.id.delete_account_layout, 5);
    }

    public UserFragmentAccountSecurityBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UserFragmentAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order the superclass expects: slot 5 delete account, 2 Facebook, 3 Google id, 1 phone
        // number and 4 reset password.
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[5]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[2]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[3]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[1]
            , (com.jalvomex.lib_common.view.CommonLinearView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is used even though no flag mapping is declared. Any non-zero value makes
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // The value is cast to check its type and then dropped. A different type passed with id 3
        // throws ClassCastException.
        if (3 == variableId) {
            // the variable is accepted but not bound to any view
            AccountInfoViewModel accountInfo = (AccountInfoViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This is the whole bind pass, since no view reads a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
