/*
 * Concrete binding for the chat room layout. It finds the frame layout, marks the binding dirty
 * and requests a rebind. Because the layout binds no variables, executing bindings only clears the
 * dirty flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    /**
     * Starts at -1 so that every bit reads as dirty before the first invalidateAll call.
     */
    public long mDirtyFlags = -1L;

    public ActivityChatRoomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With no id table, mapBindings fills a one-slot array in which slot 0 is the root view,
        // so the root must be a FrameLayout or the cast throws.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.frameLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps this write consistent with the reads in hasPendingBindings and the reset
        // in executeBindings.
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
        // Returns true for any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
