/*
 * Maps a LinearLayout root with three id-tagged children into four slots. The RecyclerView and
 * header TextView go to the base class, and the bottom TextView is type-checked without being
 * kept. The binding then clears the root tag, records itself on the root and sets the dirty bit
 * that executeBindings later clears.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.module_user.R;

public class UserFragmentSettingNoticeBindingImpl extends UserFragmentSettingNoticeBinding  {

    /**
     * Only tv_head_tips and recycler_view end up in fields; tv_bottom_tips still gets slot 3 so
     * its cast can run.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_head_tips, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.tv_bottom_tips, 3);
    }

    public UserFragmentSettingNoticeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the three ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private UserFragmentSettingNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first because the base constructor takes recyclerView before headTip.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // not kept as a field; the cast still checks the view type
        android.widget.TextView bottomTipsView = (android.widget.TextView) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The field initializer set every bit of mDirtyFlags; this narrows the flag to 1 and asks
        // for a rebind.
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
