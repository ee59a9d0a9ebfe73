/*
 * Wraps an inflated room-name editing root. mapBindings fills a four-slot array using the id
 * table, and the private constructor gives the base class the ClearableEditText from slot 2 and
 * the counter from slot 3. No variables or observables belong to this layout, so the remaining
 * methods only manage one dirty flag under the object's lock.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ChatFragmentEditCharRoomNameBindingImpl extends ChatFragmentEditCharRoomNameBinding  {

    /**
     * Slot 0 is kept for the root RelativeLayout. The tip text at slot 1 is mapped alongside the
     * editor and the counter.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat_room_name_tip, 1);
        sViewsWithIds.put(R.id.et_chatroom_name, 2);
        sViewsWithIds.put(R.id.tv_chatroom_name_count, 3);
    }

    public ChatFragmentEditCharRoomNameBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots are needed: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ChatFragmentEditCharRoomNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.jalvomex.lib_common.view.ClearableEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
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
            // The flag is read inside the lock so that a value written by invalidateAll on another
            // thread is seen. The answer is returned after the lock is released.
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
