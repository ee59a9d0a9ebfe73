/*
 * Attaches a binding to a leaderboard item root. mapBindings still fills a two-slot array from the
 * id table, but the base class receives only the root, so callers reach no views through fields.
 * As in the other layouts, the only state is a dirty flag. invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reads it under the object's lock.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ChatItemLeaderboardManBindingImpl extends ChatItemLeaderboardManBinding  {

    /**
     * iv_user_avatar takes slot 1 of the array, and slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
    }

    public ChatItemLeaderboardManBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChatItemLeaderboardManBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the component and the root are passed up, matching the base constructor's two
        // parameters.
        super(bindingComponent, root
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
