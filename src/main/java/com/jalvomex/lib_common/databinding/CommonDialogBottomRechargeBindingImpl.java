/*
 * Recharge dialog binding: five ids map to slots, four of those slots fill the base class fields,
 * and the dirty flags only record a pending rebind.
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

public class CommonDialogBottomRechargeBindingImpl extends CommonDialogBottomRechargeBinding {

    /**
     * The ids take slots 1 to 5, after the root at 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge_title, 1);
        sViewsWithIds.put(R.id.tv_balance_title, 2);
        sViewsWithIds.put(R.id.tv_user_balance, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.tv_recharge_button, 5);
    }

    public CommonDialogBottomRechargeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 6 holds slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CommonDialogBottomRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order example: tv_recharge_title in slot 1 becomes titleText and tv_user_balance in
        // slot 3 becomes goldCoinText, while recycler_view 4 and tv_recharge_button 5 fill
        // recyclerView and rechargeButton; slot 2 is not passed.
        super(bindingComponent, root
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view once the root's tag has been cleared.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 1 and requests a rebind.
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
