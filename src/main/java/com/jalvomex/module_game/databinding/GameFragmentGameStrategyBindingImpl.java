/*
 * Binds an inflated strategy fragment layout: the root and two id-marked views fill a three-slot
 * array, and the web view and progress bar go to the base class. The constructor then clears the
 * root's layout tag, stores the binding on the root and requests a rebind, which only resets the
 * dirty flag.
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

public class GameFragmentGameStrategyBindingImpl extends GameFragmentGameStrategyBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_web_view, 1);
        sViewsWithIds.put(R.id.loading_progress, 2);
    }

    public GameFragmentGameStrategyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root at 0, the web view at 1, the progress bar at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private GameFragmentGameStrategyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: the root, the progress bar from slot 2,
        // the web view from slot 1, then the binding component.
        super(root, 
            (android.widget.ProgressBar) bindings[2]
            , (com.welretra.lib_base.view.CommonWebView) bindings[1]
            , bindingComponent);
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
        // Nothing is stored; true is returned for any id and value.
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
