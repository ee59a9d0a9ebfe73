/*
 * Binds an inflated player list dialog by looking up the root and five id-marked views in a
 * six-slot array. Four of them go to the base class in a fixed order: empty frame, list, refresh
 * layout, confirm text. The title text is cast but not stored. After clearing the root's layout
 * tag and storing the binding on the root, it marks all bindings dirty; since nothing is bound,
 * executeBindings only resets the flag.
 */
package com.jalvomex.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_game.R;

public class GameDialogPalyerListBindingImpl extends GameDialogPalyerListBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_online_title, 1);
        sViewsWithIds.put(R.id.tv_confirm_button, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        // Slot numbers here must match the casts below; for example, slot 5 is cast to FrameLayout
        // and passed as emptyView.
        sViewsWithIds.put(R.id.fv_empty_view, 5);
    }

    public GameDialogPalyerListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GameDialogPalyerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slots 5, 4, 3, 2.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // the title view is only type-checked, nothing keeps it
        TextView onlineTitle = (TextView) bindings[1];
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
            // The flag is non-zero from construction until the first executeBindings, so a check
            // made right after inflation returns true.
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
