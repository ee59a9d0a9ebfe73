/*
 * Binds the title layout, a LinearLayout root at slot 0 holding an icon ImageView at slot 1 and a
 * title TextView at slot 2. mapBindings fills the three-slot array, and the constructor only
 * type-checks these views. A dirtyFlags word, guarded by the instance lock, tracks whether a
 * rebind is pending.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_home.R;

public class HomeTitleViewBindingImpl extends HomeTitleViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true from construction.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 and 2 must match the casts in the private constructor.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public HomeTitleViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 3 is one more than the highest slot, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private HomeTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // type checks for views the base binding does not hold
        ImageView iconView = (ImageView) bindings[1];
        TextView titleView = (TextView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after its plain tag is cleared.
        setRootTag(root);
        // Marks the binding dirty and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Every variable id is reported as set.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field changes never lead to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only resets the flag; views keep their layout values.
            this.dirtyFlags = 0;
        }
    }
}
