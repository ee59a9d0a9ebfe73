/*
 * Concrete binding for the bottom "more" dialog. A static table maps five view ids to slots 1 to
 * 5, and mapBindings fills an array with the root in slot 0. The private constructor casts the
 * slots into the base fields, then clears the root tag, marks the binding dirty and requests a
 * rebind. No variables are bound, so executing bindings only resets the dirty flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatDialogBottomMoreBindingImpl extends ChatDialogBottomMoreBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // For example, user_avatar maps to slot 1, so bindings[1] is later cast to
        // RoundedImageView and becomes userAvatar.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_avatar, 1);
        sViewsWithIds.put(R.id.user_nickname, 2);
        sViewsWithIds.put(R.id.report_button, 3);
        sViewsWithIds.put(R.id.blacklist_button, 4);
        sViewsWithIds.put(R.id.kick_out_button, 5);
    }

    public long mDirtyFlags = -1L;

    public ChatDialogBottomMoreBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 6 is the root plus the five ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ChatDialogBottomMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 3 are the blacklist, kick out and report buttons, and slots 1 and 2 are
        // the avatar and nickname, matching the base constructor's order.
        super(bindingComponent, root, (LinearLayout) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[3], (RoundedImageView) bindings[1], (TextView) bindings[2]);
        // The root in slot 0 must be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout ll = (LinearLayout) bindings[0];
        ll.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets only bit 0, which is enough because this binding has a single dirty group.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    /**
     * Returns true whenever any bit is set, including straight after construction, when the flag
     * still holds -1 or 1.
     */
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
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    /**
     * Only the flag is reset here, because no view takes a bound value.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
