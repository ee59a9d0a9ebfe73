/*
 * Binds an inflated game room fragment layout, mapping the root and five id-marked views into a
 * six-slot array and handing all five to the base class. The arguments are reordered to match the
 * base constructor: custom web view, head list, mask, input bar, strategy web view, which are
 * slots 1, 3, 2, 5, 4. After clearing the root's layout tag, it stores the binding on the root and
 * requests a rebind that only clears the dirty flag.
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

public class GameFragmentGameRoomBindingImpl extends GameFragmentGameRoomBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cusTomWebView, 1);
        sViewsWithIds.put(R.id.mask_layer, 2);
        // This id maps to slot 3, which is passed as headListView even though the id name differs
        // from the field name.
        sViewsWithIds.put(R.id.game_room_head_layout, 3);
        sViewsWithIds.put(R.id.strategyWebView, 4);
        sViewsWithIds.put(R.id.message_input_area, 5);
    }

    public GameFragmentGameRoomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private GameFragmentGameRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.welretra.lib_base.view.CommonWebView) bindings[1]
            , (com.jalvomex.module_game.view.GameHeadListView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.jalvomex.lib_common.view.MessageInputBar) bindings[5]
            , (com.welretra.lib_base.view.CommonWebView) bindings[4]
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
        // No observable field is registered, so there is nothing to react to.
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
