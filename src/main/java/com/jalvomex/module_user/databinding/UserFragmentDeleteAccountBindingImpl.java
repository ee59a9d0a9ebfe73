/*
 * Finds the views of the delete-account layout and hands seven of them to
 * UserFragmentDeleteAccountBinding, and tracks a pending-rebind flag. The id map covers twelve
 * views. Slots 2, 3, 8, 9 and 10 are found but never passed on, so the binding has no fields for
 * them. There are no variables, so setVariable accepts any id and executeBindings only clears the
 * flag.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentDeleteAccountBindingImpl extends UserFragmentDeleteAccountBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1–12. Slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_account_former_layout, 1);
        sViewsWithIds.put(R.id.delete_head_layout, 2);
        sViewsWithIds.put(R.id.iv_delete_account_yellow_tips, 3);
        sViewsWithIds.put(R.id.avatar_view, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.gender_view, 6);
        sViewsWithIds.put(R.id.iv_country_flag, 7);
        sViewsWithIds.put(R.id.delete_bottom_layout, 8);
        sViewsWithIds.put(R.id.iv_delete_account_red_tips, 9);
        sViewsWithIds.put(R.id.tv_delete_tip, 10);
        sViewsWithIds.put(R.id.tv_delete_my_account, 11);
        sViewsWithIds.put(R.id.delete_account_after_layout, 12);
    }

    public UserFragmentDeleteAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 13 is the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private UserFragmentDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order: slot 4 avatar, 12 DeleteAccountAfterLayout, 1 former layout, 6 gender,
        // 7 RoundedImageView country flag, 11 delete text and 5 user name. The flag in slot 7 ends
        // up in the field countryFlag.
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.CommonRoundedAvatarView) bindings[4]
            , (com.jalvomex.module_user.view.DeleteAccountAfterLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.jalvomex.lib_common.view.CommonGenderView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass once all fields are assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so this marks everything for rebind.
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
            // Accepts every id without storing a value, since the layout declares no variables.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
