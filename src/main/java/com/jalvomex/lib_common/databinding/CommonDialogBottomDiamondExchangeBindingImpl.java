/*
 * Diamond exchange dialog binding: seven ids are mapped to slots, five of those views go to the
 * base class, and the dirty flags only mark whether a rebind is pending.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.R;

public class CommonDialogBottomDiamondExchangeBindingImpl extends CommonDialogBottomDiamondExchangeBinding {

    /**
     * The ids take slots 1 to 7; slot 0 stays for the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge_title, 1);
        sViewsWithIds.put(R.id.tv_balance_title, 2);
        sViewsWithIds.put(R.id.tv_user_balance, 3);
        sViewsWithIds.put(R.id.tv_diamond_balance, 4);
        sViewsWithIds.put(R.id.tv_to_recharge_button, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.tv_exchange_button, 7);
    }

    public CommonDialogBottomDiamondExchangeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 8 holds slots 0 through 7, the highest being tv_exchange_button at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private CommonDialogBottomDiamondExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in this order: recycler_view 6, tv_diamond_balance 4, tv_exchange_button 7,
        // tv_to_recharge_button 5, tv_user_balance 3; the titles in slots 1 and 2 are not passed.
        super(bindingComponent, root
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's tag has been cleared.
        setRootTag(root);
        // Drops the flags from all ones to 1, so hasPendingBindings stays true until
        // executeBindings resets them.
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
        // Returns false for every change, matching the zero observed fields given to the base.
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
