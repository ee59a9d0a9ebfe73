/*
 * Binds an inflated level dialog, mapping the root and four id-marked views into a five-slot
 * array. The base class field relativeAll receives slot 0, the root itself, while the view with
 * the relative_all id sits in slot 1 and is only cast. The root's layout tag is cleared through
 * that field, the binding is stored on the root, and a rebind is requested. With no variables, the
 * rebind only resets the dirty flag.
 */
package com.jalvomex.module_game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.module_game.R;

public class GameDialogSilverLevelBindingImpl extends GameDialogSilverLevelBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_all, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.tv_next, 3);
        sViewsWithIds.put(R.id.image_back, 4);
    }

    public GameDialogSilverLevelBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root at 0 plus ids 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private GameDialogSilverLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RelativeLayout) bindings[0]
            );
        // the other mapped views are only type-checked, nothing keeps them
        ImageView backImage = (ImageView) bindings[4];
        RecyclerView recycleView = (RecyclerView) bindings[2];
        RelativeLayout relativeAllLayout = (RelativeLayout) bindings[1];
        TextView nextText = (TextView) bindings[3];
        // relativeAll holds the root here, so this clears the root's tag, as the other bindings do
        // through bindings[0].
        this.relativeAll.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to the
        // single bit 0x1.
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
