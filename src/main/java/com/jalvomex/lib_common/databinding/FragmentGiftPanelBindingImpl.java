/*
 * Builds the gift panel binding: page_menu_layout and indicator_view go to slots 1 and 2,
 * mapBindings fills a 3-slot array, and the private constructor passes slot 2 as indicatorView and
 * slot 1 as pageMenuLayout, matching the parameter order. With no variables, its rebind cycle only
 * sets and clears one dirty bit.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class FragmentGiftPanelBindingImpl extends FragmentGiftPanelBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_menu_layout, 1);
        sViewsWithIds.put(R.id.indicator_view, 2);
    }

    public FragmentGiftPanelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 3 is the highest slot, 2, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private FragmentGiftPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.IndicatorView) bindings[2]
            , (com.jalvomex.lib_common.view.GiftPageMenuLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Slot 0, the root LinearLayout, has its tag cleared just above; setRootTag links this
        // binding to root and invalidateAll queues the first rebind.
        setRootTag(root);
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
        // Only clears the dirty flag; there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
