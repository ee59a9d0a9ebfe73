/*
 * Concrete binding for the mic permission dialog. A static table maps six view ids to slots 1 to
 * 6, and mapBindings puts the root in slot 0. The private constructor hands six cast views to the
 * base constructor, clears the root tag, marks the binding dirty and requests a rebind. No
 * variables are bound, so executing bindings only clears the flag.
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

public class ChatDialogMikePermissionBindingImpl extends ChatDialogMikePermissionBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers here decide which array element each cast in the private constructor
        // reads.
        sViewsWithIds.put(R.id.tv_save_button, 1);
        sViewsWithIds.put(R.id.tv_mike_method_tip, 2);
        sViewsWithIds.put(R.id.iv_no_application_required_button, 3);
        sViewsWithIds.put(R.id.ll_no_application_required, 4);
        sViewsWithIds.put(R.id.iv_application_required_button, 5);
        sViewsWithIds.put(R.id.ll_application_required, 6);
    }

    public long mDirtyFlags = -1L;

    public ChatDialogMikePermissionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array size of 7 covers the root plus the six ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ChatDialogMikePermissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 3 are the two button images, 6 and 4 are their rows, 2 is the tip text and 1
        // is the save text, in the order the base constructor takes them.
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
        // The root must be a RelativeLayout, or the cast throws ClassCastException.
        RelativeLayout rl = (RelativeLayout) bindings[0];
        rl.setTag(null);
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

    /**
     * There are no observable fields, so no change is ever handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

}
