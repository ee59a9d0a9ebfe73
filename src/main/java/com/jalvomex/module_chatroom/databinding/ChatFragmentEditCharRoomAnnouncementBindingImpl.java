/*
 * Turns an inflated announcement-editing root into a typed binding. mapBindings fills a six-slot
 * array using the id table, and the private constructor hands the edit text, clear icon and
 * counter to the base class. The only state is a dirty flag. invalidateAll sets it together with a
 * rebind request and executeBindings clears it. Both of these, and the read in hasPendingBindings,
 * lock the binding object.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ChatFragmentEditCharRoomAnnouncementBindingImpl extends ChatFragmentEditCharRoomAnnouncementBinding  {

    /**
     * The tip text sits at slot 1 and rl_layout at slot 2. The base receives slots 3, 4 and 5 as
     * etChatroomAnnouncemen, ivEditClear and tvChatroomAnnouncemenCount.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_chat_room_announcemen_tip, 1);
        sViewsWithIds.put(R.id.rl_layout, 2);
        sViewsWithIds.put(R.id.et_chatroom_announcemen, 3);
        sViewsWithIds.put(R.id.iv_edit_clear, 4);
        sViewsWithIds.put(R.id.tv_chatroom_announcemen_count, 5);
    }

    public ChatFragmentEditCharRoomAnnouncementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChatFragmentEditCharRoomAnnouncementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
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

    /**
     * Clearing the flag to zero is the whole rebind, since there are no expressions to evaluate.
     * Afterwards hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
