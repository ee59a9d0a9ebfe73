/*
 * Concrete binding for the name-editing layout. A static table gives seven view ids their array
 * slots, and the constructor has mapBindings fill that array from the inflated tree. It then casts
 * the needed slots into the base fields and marks the binding dirty. Afterwards the only state is
 * the dirty flag: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it, each under the instance lock.
 */
package com.jalvomex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_user.R;

public class ActivityEditNameBindingImpl extends ActivityEditNameBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.relative_edit, 4);
        sViewsWithIds.put(R.id.edit, 5);
        sViewsWithIds.put(R.id.imageClear, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
    }

    public ActivityEditNameBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // The array has eight slots: index 0 for the root and 1 to 7 for the ids in the table. A
        // higher slot number in the table would require this count to be raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the base constructor.
    private ActivityEditNameBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root,
                (AppCompatEditText) bindings[5],
                (ImageButton) bindings[6],
                (ToolbarView) bindings[1],
                (TextView) bindings[7],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the value to 1 keeps hasPendingBindings true until the rebind scheduled by
            // requestRebind runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * This initializer runs after the super call returns. The constructor's invalidateAll then
     * overwrites the all-ones value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
