/*
 * Binds the default list layout. Its root FrameLayout sits at slot 0 of the three-slot array from
 * mapBindings and is passed to the base class, while a RoundedImageView at slot 1 and a
 * RecyclerView at slot 2 are only type-checked. The dirtyFlags word drives hasPendingBindings, is
 * set by invalidateAll and is cleared by executeBindings, all under the instance lock.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class HomeLayoutDefaultListViewBindingImpl extends HomeLayoutDefaultListViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at first; invalidateAll in the constructor narrows the value to one bit.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 must match the indices cast in the private constructor.
        sViewsWithIds.put(R.id.imageViewCoverEmpty, 1);
        sViewsWithIds.put(R.id.recyclerViewAvatarEmpty, 2);
    }

    public HomeLayoutDefaultListViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is one more than the highest slot, 2, with slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeLayoutDefaultListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (FrameLayout) bindings[0]
            );
        // type checks for views the base binding does not hold
        RoundedImageView coverEmptyView = (RoundedImageView) bindings[1];
        RecyclerView avatarEmptyList = (RecyclerView) bindings[2];
        // rootLayout is already set by the base constructor, so the tag can be cleared here;
        // setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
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
            // True from construction until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as set.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes are never tracked, so none leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag; no view is touched.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
