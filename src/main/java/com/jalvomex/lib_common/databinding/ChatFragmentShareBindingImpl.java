/*
 * Concrete binding for the share layout: views are found by id into a slot array, the root goes to
 * the base class, and the dirty flags only track whether a rebind is pending.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class ChatFragmentShareBindingImpl extends ChatFragmentShareBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * take slots 1 to 11.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar_view, 1);
        sViewsWithIds.put(R.id.user_nickname, 2);
        sViewsWithIds.put(R.id.user_gender_view, 3);
        sViewsWithIds.put(R.id.user_country_flag, 4);
        sViewsWithIds.put(R.id.room_id_view, 5);
        sViewsWithIds.put(R.id.fans_count_view, 6);
        sViewsWithIds.put(R.id.following_count_view, 7);
        sViewsWithIds.put(R.id.poster_share_bar, 8);
        sViewsWithIds.put(R.id.poster_download_tip, 9);
        sViewsWithIds.put(R.id.poster_starts, 10);
        sViewsWithIds.put(R.id.poster_qr_code_view, 11);
    }

    public ChatFragmentShareBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 12 covers slots 0 through 11, the highest being poster_qr_code_view at
        // 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ChatFragmentShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 0, the root LinearLayout, is passed to the base class, where it becomes
        // shareLayout.
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.shareLayout.setTag(null);
        setRootTag(root);
        // Replaces the field's all-ones initial value with 1, so hasPendingBindings reports true
        // until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
