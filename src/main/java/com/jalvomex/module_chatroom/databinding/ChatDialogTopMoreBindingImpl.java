/*
 * Links the top-more dialog layout to its binding base. The id table drives mapBindings over a
 * ten-slot array. The private constructor casts nine of those slots into the two LinearLayout
 * groups, the outer RelativeLayout and six TextView buttons. The layout has no variables or
 * observed fields, so the binding life cycle reduces to one dirty flag. invalidateAll sets the
 * flag, executeBindings clears it and hasPendingBindings checks it, all under the object's lock.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_chatroom.R;

public class ChatDialogTopMoreBindingImpl extends ChatDialogTopMoreBinding  {

    /**
     * Slots 2 to 6 run from ll_homeowner_layout through the four buttons listed after it, and
     * slots 7 to 9 run from ll_no_homeowner_layout through the two buttons after it. The
     * constructor passes these slots in a different order from their numbers, for example slot 9
     * before slot 8.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_layout, 1);
        sViewsWithIds.put(R.id.ll_homeowner_layout, 2);
        sViewsWithIds.put(R.id.tv_room_setting_button, 3);
        sViewsWithIds.put(R.id.tv_room_blacklist_button, 4);
        sViewsWithIds.put(R.id.tv_mike_permission_button, 5);
        sViewsWithIds.put(R.id.tv_room_close_button, 6);
        sViewsWithIds.put(R.id.ll_no_homeowner_layout, 7);
        sViewsWithIds.put(R.id.tv_room_report_button, 8);
        sViewsWithIds.put(R.id.tv_room_close_button1, 9);
    }

    public ChatDialogTopMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ChatDialogTopMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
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
        // Schedules executeBindings through the library instead of running it immediately, so
        // repeated invalidations before the next frame collapse into a single pass.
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
