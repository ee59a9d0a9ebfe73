/*
 * Concrete binding for the switch-music dialog. mapBindings fills a four-slot array using
 * viewIdMap, and the private constructor passes two of those views up to the base class. Because
 * the layout binds no data, the dirty-flag methods only set and clear a flag.
 */
package com.jalvomex.module_chatroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_chatroom.R;

public class LayoutSwitchmusicDialogBindingImpl extends LayoutSwitchmusicDialogBinding {
    /**
     * Maps each child id to its slot in the mapBindings array, with slot 0 reserved for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to 1 and executeBindings clears it
     * to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.cancel, 2);
        viewIdMap.put(R.id.confirm, 3);
    }

    public LayoutSwitchmusicDialogBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: index 0 for the root and 1 to 3 for the ids in viewIdMap.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, viewIdMap));
    }

    // Takes the views found once by mapBindings.
    private LayoutSwitchmusicDialogBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, (TextView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its own layout tag has been cleared on the line
        // above.
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound into views, so resetting the flags is what marks the binding as up to
        // date.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
