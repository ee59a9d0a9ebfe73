/*
 * Silver coin exchange dialog binding: ten ids map to slots, the root and five found views fill
 * the base class, and the dirty flags track only whether a rebind is pending.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class CommonDialogBottomSilverCoinExchangeBindingImpl extends CommonDialogBottomSilverCoinExchangeBinding {

    /**
     * The ids take slots 1 to 10; slot 0 is the root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_recharge_title, 1);
        sViewsWithIds.put(R.id.tv_balance_title, 2);
        sViewsWithIds.put(R.id.iv_silver_coin_icon, 3);
        sViewsWithIds.put(R.id.tv_silver_coin_balance, 4);
        sViewsWithIds.put(R.id.iv_gold_icon, 5);
        sViewsWithIds.put(R.id.tv_balance, 6);
        sViewsWithIds.put(R.id.tv_to_recharge_button, 7);
        sViewsWithIds.put(R.id.et_exchange_amount, 8);
        sViewsWithIds.put(R.id.ll_exchange_tip, 9);
        sViewsWithIds.put(R.id.tv_next_button, 10);
    }

    public CommonDialogBottomSilverCoinExchangeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 11 holds slots 0 through 10, with tv_next_button the highest at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CommonDialogBottomSilverCoinExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the root at slot 0 is itself passed to the base class; the rest follow as
        // et_exchange_amount 8, tv_balance 6, tv_next_button 10, tv_silver_coin_balance 4 and
        // tv_to_recharge_button 7, and slots 1, 2, 3, 5 and 9 are not passed.
        super(bindingComponent, root
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Moves the flags from all ones to 1 and requests a rebind, so hasPendingBindings returns
        // true until executeBindings clears them.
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
        // Read under the same monitor that invalidateAll and executeBindings use when writing the
        // flags.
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
