/*
 * Binds a layout made of a FrameLayout root holding one RecyclerView. mapBindings fills a two-slot
 * array, the constructor checks the type of each slot and keeps the root in rootLayout. The
 * dirtyFlags word, read and written under the instance lock, records whether a rebind is pending.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_home.R;

public class HomeGameCenterViewBindingImpl extends HomeGameCenterViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Begins as -1L, all bits set, so a rebind counts as pending from the moment the object
     * exists.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public HomeGameCenterViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 2 slots: the root at 0 and the RecyclerView at the slot 1 given by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private HomeGameCenterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // type check for a view the base binding does not hold
        RecyclerView recyclerView = (RecyclerView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after rootLayout is set, to mark the binding dirty and request a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read, so a write from invalidateAll or executeBindings on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id and value and never reports a miss.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
