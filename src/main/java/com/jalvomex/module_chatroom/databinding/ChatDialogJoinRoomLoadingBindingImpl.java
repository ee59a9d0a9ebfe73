/*
 * Concrete binding for the join room loading dialog. The static table gives the loading image slot
 * 1, and mapBindings puts the root in slot 0. The constructor casts slot 1 into the base field,
 * clears the root tag, marks the binding dirty and requests a rebind. Since nothing is bound,
 * executing bindings only clears the flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;

public class ChatDialogJoinRoomLoadingBindingImpl extends ChatDialogJoinRoomLoadingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // This single entry means that mapBindings puts the loading_img view into bindings[1].
        sViewsWithIds.put(R.id.loading_img, 1);
    }

    public long mDirtyFlags = -1L;

    public ChatDialogJoinRoomLoadingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 2 holds the root at slot 0 and the loading image at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ChatDialogJoinRoomLoadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1]);
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        RelativeLayout rl = (RelativeLayout) bindings[0];
        rl.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * There are no observable fields, so any change reports false and triggers no rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    /**
     * Resetting the flag under the lock makes hasPendingBindings return false until the next
     * invalidation.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
