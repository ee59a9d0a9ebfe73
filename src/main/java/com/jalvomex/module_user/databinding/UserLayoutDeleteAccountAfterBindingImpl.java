/*
 * Maps a RelativeLayout root and five id-tagged children into six slots. The progress bar, both
 * TextViews and the web view go to the base class, and the bottom LinearLayout is type-checked
 * without being kept. Construction ends by clearing the root tag, registering the binding on the
 * root and setting the dirty bit that executeBindings clears.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserLayoutDeleteAccountAfterBindingImpl extends UserLayoutDeleteAccountAfterBinding  {

    /**
     * Slot order is not field order: web_view is slot 1, but the base constructor takes it last.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
        sViewsWithIds.put(R.id.delete_bottom_layout, 3);
        sViewsWithIds.put(R.id.tv_cancel_delete, 4);
        sViewsWithIds.put(R.id.tv_delete_account, 5);
    }

    public UserLayoutDeleteAccountAfterBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: five ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private UserLayoutDeleteAccountAfterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is progress bar (slot 2), cancel text (slot 4), delete text (slot 5),
        // then web view (slot 1).
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.jalvomex.lib_common.webview.CusTomWebView) bindings[1]
            );
        // not kept as a field; the cast still checks the view type
        android.widget.LinearLayout deleteBottomLayout = (android.widget.LinearLayout) bindings[3];
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1, so hasPendingBindings stays true until the
        // rebind runs.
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
