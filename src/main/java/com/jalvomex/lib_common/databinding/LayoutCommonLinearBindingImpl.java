/*
 * Binds a row layout through androidx data binding with no variables. The public constructor maps
 * the root and four child views by id. The private constructor checks their types, clears the root
 * tag and calls invalidateAll. mDirtyFlags is the only state: invalidateAll sets it and requests a
 * rebind, hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalvomex.lib_common.R;

public class LayoutCommonLinearBindingImpl extends LayoutCommonLinearBinding {

    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * mapBindings is asked for 5 slots: the root plus four ids.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_linear_left_content, 1);
        sViewsWithIds.put(R.id.tv_linear_right_content, 2);
        sViewsWithIds.put(R.id.iv_linear_right_icon, 3);
        sViewsWithIds.put(R.id.iv_linear_right_next_icon, 4);
    }

    public LayoutCommonLinearBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutCommonLinearBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The mapped child views are only type-checked, no field keeps them
        android.widget.ImageView rightIcon = (android.widget.ImageView) bindings[3];
        android.widget.ImageView rightNextIcon = (android.widget.ImageView) bindings[4];
        android.widget.TextView leftContent = (android.widget.TextView) bindings[1];
        android.widget.TextView rightContent = (android.widget.TextView) bindings[2];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass, so hasPendingBindings stays true
        // until executeBindings runs.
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
