/*
 * Binds an inflated invitation dialog layout whose base class exposes no views. Construction maps
 * the tree into a seven-slot array, casts the six id-mapped slots, clears the root's layout tag,
 * stores the binding on the root and requests a first rebind. The dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports it, each under
 * the instance lock.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_game.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class GameDialogBottomLudoInvitationBindingImpl extends GameDialogBottomLudoInvitationBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id owns one slot, numbered 1 through 6; slot 0 is left for the root, which the
        // constructor reads as a RelativeLayout.
        sViewsWithIds.put(R.id.relative, 1);
        sViewsWithIds.put(R.id.rl_online_num, 2);
        sViewsWithIds.put(R.id.tv_online_num, 3);
        sViewsWithIds.put(R.id.tv_confirm_button, 4);
        sViewsWithIds.put(R.id.refresh_layout, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }

    public GameDialogBottomLudoInvitationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root plus the six ids above. mapBindings writes by slot number, so a
        // count below the highest slot plus one would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GameDialogBottomLudoInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the mapped views are only type-checked, nothing keeps them
        RecyclerView recyclerView = (RecyclerView) bindings[6];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[5];
        RelativeLayout relative = (RelativeLayout) bindings[1];
        RelativeLayout onlineNumLayout = (RelativeLayout) bindings[2];
        TextView confirmButton = (TextView) bindings[4];
        TextView onlineNumText = (TextView) bindings[3];
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with one dirty bit, so the first scheduled pass runs executeBindings once.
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
