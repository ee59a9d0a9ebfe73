/*
 * Concrete binding for the blacklist choice dialog. A static table maps six view ids to slots in
 * the array that mapBindings fills, with slot 0 being the root. The private constructor casts
 * slots 1, 5, 6, 3 and 4 into the base class fields, in the order the base constructor takes them.
 * Construction marks the binding dirty and requests a rebind. Since no variables are bound,
 * executing bindings only clears the flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;

public class ChatDialogBlacklistChoiceBindingImpl extends ChatDialogBlacklistChoiceBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 2 holds the tip text view, which gets a slot but is not kept as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm_button, 1);
        sViewsWithIds.put(R.id.tv_mike_method_tip, 2);
        sViewsWithIds.put(R.id.user_blacklist_area, 3);
        sViewsWithIds.put(R.id.user_blacklist_checkbox, 4);
        sViewsWithIds.put(R.id.room_blacklist_area, 5);
        sViewsWithIds.put(R.id.room_blacklist_checkbox, 6);
    }

    /**
     * Starts at -1 so that all bits read as dirty until invalidateAll sets the flag to 1.
     */
    public long mDirtyFlags = -1L;

    public ChatDialogBlacklistChoiceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 7 covers the root at slot 0 plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatDialogBlacklistChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (RelativeLayout) bindings[5], (ImageView) bindings[6], (RelativeLayout) bindings[3], (ImageView) bindings[4]);
        // Slot 0 is the root, which must be a LinearLayout or the cast throws ClassCastException;
        // its tag is cleared after lookup.
        LinearLayout ll = (LinearLayout) bindings[0];
        ll.setTag(null);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so any change is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    public final void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings return false until the next
        // invalidateAll call.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
