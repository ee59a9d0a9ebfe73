/*
 * Concrete binding for the refreshable list layout, with no variables. It maps the inflated tree
 * into four slots, passes three of them up and schedules one rebind. executeBindings then only
 * clears the dirty flag, so any later rebind leaves the views untouched.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CommonLayoutRecyclerViewBindingImpl extends CommonLayoutRecyclerViewBinding  {

    /**
     * Slot 1 is the refresh layout, slot 2 the list and slot 3 the empty container; slot 0 is the
     * root RelativeLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.fv_empty_view, 3);
    }

    public CommonLayoutRecyclerViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CommonLayoutRecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The slots go up in reverse order because the base constructor takes the empty container
        // first. For example, bindings[3], from fv_empty_view, becomes emptyViewContainer.
        super(bindingComponent, root, (FrameLayout) bindings[3], (RecyclerView) bindings[2],
            (SmartRefreshLayout) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 1 and requests the rebind that clears it.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
