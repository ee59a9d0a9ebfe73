/*
 * Concrete binding for the recharge item, with no layout variables. The constructor maps the
 * inflated tree into three slots, then marks itself dirty and asks for a rebind. executeBindings
 * only clears the dirty flag, so a rebind changes no view.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class CommonItemBottomRechargeBindingImpl extends CommonItemBottomRechargeBinding  {

    /**
     * Maps view IDs to their slots in the mapBindings array. Slot 0 is the root, so the two text
     * views take slots 1 and 2 and are not handed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_gold_amount, 1);
        sViewsWithIds.put(R.id.tv_gold_price, 2);
    }

    public CommonItemBottomRechargeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CommonItemBottomRechargeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]
            );
        // Clears the root's tag once mapping has read it, before setRootTag registers this binding
        // on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // No variable is stored, and true is returned for any ID.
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
    /**
     * Starts with every bit set; invalidateAll replaces this value during construction.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
