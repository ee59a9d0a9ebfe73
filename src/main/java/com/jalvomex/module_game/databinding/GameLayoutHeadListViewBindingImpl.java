/*
 * Generated data-binding implementation for the game head-list layout. It maps a root LinearLayout
 * and six child views into the fields of its base binding class. It declares no variables or
 * observable fields, so its binding pass writes nothing to the views. The public constructor finds
 * the views, and the private one casts them into the base constructor. A single dirty-flag word
 * tracks whether a rebind is pending.
 */
package com.jalvomex.module_game.databinding;

import com.jalvomex.module_game.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class GameLayoutHeadListViewBindingImpl extends GameLayoutHeadListViewBinding {

    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.tv_game_user_number, 2);
        sViewsWithIds.put(R.id.iv_select_game_mic, 3);
        sViewsWithIds.put(R.id.iv_select_game_audio, 4);
        sViewsWithIds.put(R.id.iv_select_game_music, 5);
        sViewsWithIds.put(R.id.iv_close_game_button, 6);
    }

    public GameLayoutHeadListViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots: the root at index 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private GameLayoutHeadListViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Setting bit 0 marks the binding dirty, so requestRebind schedules executeBindings.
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
        // Accepts every variable id and reports it as set, although nothing is stored.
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
            // Only clears the dirty flags; there are no expressions to evaluate, so the views keep
            // whatever the layout gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
