/*
 * Concrete binding for the introduction-editing layout. A static id table tells mapBindings where
 * to put each of seven views, and the constructor casts five of them into the base fields before
 * marking the binding dirty. The dirty flag is the only state: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock. No
 * variables or observable fields are bound, so a rebind only resets that flag.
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

public class ActivityEditorIntroductionBindingImpl extends ActivityEditorIntroductionBinding {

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

    public ActivityEditorIntroductionBindingImpl(@NonNull View root,
            @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: index 0 holds the root, and 1 to 7 match the table above. Adding an id
        // numbered 8 would require this count to become 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // The bound views are looked up once and handed on to the base constructor.
    private ActivityEditorIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent,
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
            // A nonzero value makes hasPendingBindings report true until executeBindings runs and
            // resets it.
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
     * Starts as all ones, but it is replaced by 1 when the constructor calls invalidateAll once
     * super has returned.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
