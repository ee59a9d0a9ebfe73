/*
 * Binds a layout that shows a web page under a toolbar with a loading progress bar. The public
 * constructor uses viewIds to map the inflated tree into a four-slot array, passes the progress
 * bar and web view to the base binding, and binds the included toolbar. A single dirty-flag field
 * drives the rebind cycle: invalidateAll sets it, hasPendingBindings reads it, and executeBindings
 * clears it without updating any view.
 */
package com.jalvomex.module_user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.databinding.CommonToolBarLayoutBinding;
import com.jalvomex.module_user.R;

public class CommonFragmentWebViewBindingImpl extends CommonFragmentWebViewBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Maps each view id to its slot in the array built by mapBindings. Slot 0 is left for the
        // root, so the array size passed below is 4: the root plus three ids.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tool_bar_layout, 1);
        viewIds.put(R.id.web_view, 2);
        viewIds.put(R.id.loading_progress, 3);
    }

    public CommonFragmentWebViewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private CommonFragmentWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ProgressBar) bindings[3]
            , (com.jalvomex.lib_common.webview.CusTomWebView) bindings[2]
            );
        // Slot 1 holds the included toolbar's root. The binding returned by bind is not kept, and
        // a null slot skips the bind.
        Object toolBarLayout = bindings[1];
        if (toolBarLayout != null) {
            CommonToolBarLayoutBinding.bind((View) toolBarLayout);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so 1 replaces the all-ones value the field
                // initializer stored just before the constructor body ran.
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
        // Keeps no variables: the argument is not stored, and the result is true whatever the id.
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
