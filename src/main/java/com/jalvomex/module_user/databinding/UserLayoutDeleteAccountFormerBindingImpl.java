/*
 * Maps a RelativeLayout root and nine id-tagged children into ten slots. Only the TextView in slot
 * 9 is kept as a field, and eight other children are type-checked without being stored. The
 * binding then clears the root tag, records itself on the root and raises the single dirty bit.
 * With no variables or observed fields, executeBindings only clears that bit.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserLayoutDeleteAccountFormerBindingImpl extends UserLayoutDeleteAccountFormerBinding  {

    /**
     * avatar_view and gender_view also appear in the blocked-accounts item table. Each layout has
     * its own table, so avatar_view is slot 3 here but slot 2 there.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.delete_head_layout, 1);
        sViewsWithIds.put(R.id.iv_delete_account_yellow_tips, 2);
        sViewsWithIds.put(R.id.avatar_view, 3);
        sViewsWithIds.put(R.id.gender_view, 4);
        sViewsWithIds.put(R.id.iv_country_flag, 5);
        sViewsWithIds.put(R.id.delete_bottom_layout, 6);
        sViewsWithIds.put(R.id.iv_delete_account_red_tips, 7);
        sViewsWithIds.put(R.id.tv_delete_tip, 8);
        sViewsWithIds.put(R.id.tv_delete_my_account, 9);
    }

    public UserLayoutDeleteAccountFormerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: nine children at 1 to 9 and the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private UserLayoutDeleteAccountFormerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9, tv_delete_my_account, is the only view handed to the base class.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[9]
            );
        // not kept as fields; the casts still check the view types
        com.jalvomex.lib_common.view.CommonRoundedAvatarView avatarView = (com.jalvomex.lib_common.view.CommonRoundedAvatarView) bindings[3];
        android.widget.RelativeLayout deleteBottomLayout = (android.widget.RelativeLayout) bindings[6];
        android.widget.RelativeLayout deleteHeadLayout = (android.widget.RelativeLayout) bindings[1];
        com.jalvomex.lib_common.view.CommonGenderView genderView = (com.jalvomex.lib_common.view.CommonGenderView) bindings[4];
        android.widget.ImageView countryFlagView = (android.widget.ImageView) bindings[5];
        android.widget.ImageView redTipsView = (android.widget.ImageView) bindings[7];
        android.widget.ImageView yellowTipsView = (android.widget.ImageView) bindings[2];
        android.widget.TextView deleteTipView = (android.widget.TextView) bindings[8];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so every cast above has already succeeded. A ClassCastException from a
        // mismatched layout stops construction before a rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock guards mDirtyFlags against a concurrent executeBindings or hasPendingBindings.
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
        // Clears every dirty bit; nothing else runs because no views are bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
