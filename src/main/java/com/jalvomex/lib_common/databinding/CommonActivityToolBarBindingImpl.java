/*
 * Toolbar layout binding: ids are mapped to slots, four of those slots fill the base class fields,
 * and the dirty flags only mark a pending rebind.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class CommonActivityToolBarBindingImpl extends CommonActivityToolBarBinding {

    /**
     * The ids take slots 1 to 5; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_tool_bar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tool_bar_right_view, 4);
        sViewsWithIds.put(R.id.fl_container, 5);
    }

    public CommonActivityToolBarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 6 holds slots 0 through 5, with fl_container the highest at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private CommonActivityToolBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: fl_container 5, iv_back
        // 2, tv_title 3, tv_tool_bar_right_view 4; rl_tool_bar in slot 1 is not passed.
        super(bindingComponent, root
            , (FrameLayout) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding after its own tag has been cleared.
        setRootTag(root);
        // Sets the flag to 1 over the all-ones initial value and schedules a rebind.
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
