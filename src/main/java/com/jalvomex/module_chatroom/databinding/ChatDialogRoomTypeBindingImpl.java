/*
 * Connects the room-type layout to its base binding. mapBindings walks the root and fills a
 * seven-slot array using the id table, and the private constructor casts those slots into the row
 * and icon fields. The layout carries no variables, so the binding work is limited to a dirty
 * flag. invalidateAll raises the flag, executeBindings clears it and hasPendingBindings reads it,
 * each under the object's monitor.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ChatDialogRoomTypeBindingImpl extends ChatDialogRoomTypeBinding  {

    /**
     * Rows take the odd slots and each icon takes the even slot after its row, so ll_game_button
     * at 3 pairs with iv_game_button at 4. Slot 0 stays reserved for the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_chat_button, 1);
        sViewsWithIds.put(R.id.iv_chat_button, 2);
        sViewsWithIds.put(R.id.ll_game_button, 3);
        sViewsWithIds.put(R.id.iv_game_button, 4);
        sViewsWithIds.put(R.id.ll_ktv_button, 5);
        sViewsWithIds.put(R.id.iv_ktv_button, 6);
    }

    public ChatDialogRoomTypeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ChatDialogRoomTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // Nothing is stored for any variable id, and the call returns true regardless of the id
        // passed.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change ever marks the binding dirty.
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
