/*
 * Binds the game center item layout, a ConstraintLayout root at slot 0 with an icon ImageView at
 * slot 1, a title TextView at slot 2 and a content TextView at slot 3. mapBindings fills the
 * four-slot array, the root goes to the base class, and the other three views are only
 * type-checked. A locked dirtyFlags word tracks pending rebinds.
 */
package com.jalvomex.module_home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_home.R;

public class HomeLayoutGameCenterViewBindingImpl extends HomeLayoutGameCenterViewBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true before invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        // The slot numbers, not the order of these lines, decide where each view lands in the
        // array.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public HomeLayoutGameCenterViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots: the root at 0 plus slots 1 to 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeLayoutGameCenterViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // type checks for views the base binding does not hold
        ImageView iconView = (ImageView) bindings[1];
        // The content view is read from slot 3 and the title from slot 2, matching tv_content and
        // tv_title in sViewsWithIds.
        TextView contentView = (TextView) bindings[3];
        TextView titleView = (TextView) bindings[2];
        // Clears the root's plain tag; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last to mark the binding dirty and request a rebind.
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
            // Reads under the lock that guards every write to dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variable id without reading the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag and sets no view.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
