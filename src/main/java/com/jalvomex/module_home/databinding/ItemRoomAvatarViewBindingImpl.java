/*
 * Concrete data binding for a layout whose root is a LinearLayout holding one rounded avatar
 * image. It maps the views into an array and clears the root's tag. It keeps a dirty flag but
 * binds no variables, so executing bindings only resets that flag.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_home.R;

public class ItemRoomAvatarViewBindingImpl extends ItemRoomAvatarViewBinding {

    /**
     * Maps the avatar's view ID to slot 1 of the array that mapBindings fills; slot 0 holds the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageViewAvatar, 1);
    }

    public ItemRoomAvatarViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings scans the root into a two-slot array: the root at index 0 and the avatar at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemRoomAvatarViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer has set every dirty bit before this runs; invalidateAll narrows
        // the flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so this only clears the flag, and hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable ID without storing anything and reports it as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
