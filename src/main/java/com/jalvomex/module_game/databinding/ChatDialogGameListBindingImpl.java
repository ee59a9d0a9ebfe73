/*
 * Looks up the views of an inflated list dialog and passes its RecyclerView to the base class. The
 * public constructor maps the view tree into a two-slot array. The private one casts the slots,
 * clears the root's layout tag, stores the binding on the root and marks everything dirty. With no
 * bound variables or expressions, a rebind only clears the dirty flag.
 */
package com.jalvomex.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_game.R;

public class ChatDialogGameListBindingImpl extends ChatDialogGameListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The view with this id goes into slot 1 of the lookup array; slot 0 holds the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public ChatDialogGameListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 2 covers slot 0 (the root) and slot 1 (the list); mapBindings writes by slot
        // number, so a smaller size would overflow.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ChatDialogGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
