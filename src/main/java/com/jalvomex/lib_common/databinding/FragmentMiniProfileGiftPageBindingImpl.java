/*
 * Builds the mini profile gift page binding: the view with ID page_menu_layout maps to slot 1,
 * mapBindings fills a 2-slot array, and slot 1 is cast to GiftLinerPageLayout for giftPageLayout.
 * Slot 0 is the root LinearLayout, whose tag is cleared before setRootTag ties this binding to
 * root. Without variables, the rebind cycle only sets and clears a single dirty bit.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class FragmentMiniProfileGiftPageBindingImpl extends FragmentMiniProfileGiftPageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.page_menu_layout, 1);
    }

    public FragmentMiniProfileGiftPageBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 2 covers slot 0 for the root and slot 1 for page_menu_layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentMiniProfileGiftPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.GiftLinerPageLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Any variableId is reported as set, though nothing is stored.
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
