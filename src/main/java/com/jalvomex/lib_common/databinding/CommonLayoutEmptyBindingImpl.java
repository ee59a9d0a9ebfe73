/*
 * Concrete binding for the empty-state layout, with no variables. Construction maps four slots
 * from the root, passes slots 1 and 2 up as the image and tip, and schedules one rebind.
 * executeBindings only resets the dirty flag.
 */
package com.jalvomex.lib_common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.jalvomex.lib_common.R;

public class CommonLayoutEmptyBindingImpl extends CommonLayoutEmptyBinding  {

    /**
     * Slot 0 is the root RelativeLayout, and the IDs here fill slots 1 to 3, which matches the
     * count of four passed to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_empty_image, 1);
        sViewsWithIds.put(R.id.tv_empty_tip, 2);
        sViewsWithIds.put(R.id.tv_empty_button, 3);
    }

    public CommonLayoutEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 must stay one more than the highest slot in sViewsWithIds, or the bindings
        // array has no room for slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CommonLayoutEmptyBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the data-binding library can later find it from
        // the view.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
