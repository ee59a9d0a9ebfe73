/*
 * Builds the room-cover binding from an inflated root. mapBindings collects the RoomCoverLayout
 * and the list by id into a three-slot array, and slot 0, the root itself, becomes rootLayout.
 * With no variables to bind, the remaining methods only raise, clear and report a single dirty
 * flag, guarding it with the object's monitor.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ChatFragmentChangeRoomCoverBindingImpl extends ChatFragmentChangeRoomCoverBinding  {

    /**
     * Only two ids are mapped because the root needs no id; it always occupies slot 0.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_cover_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public ChatFragmentChangeRoomCoverBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ChatFragmentChangeRoomCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.jalvomex.lib_common.view.RoomCoverLayout) bindings[1]
            );
        // Clears the plain tag the layout carried, using the field because rootLayout and the root
        // are the same view. setRootTag then attaches this binding to that same view.
        this.rootLayout.setTag(null);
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
        return true;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
