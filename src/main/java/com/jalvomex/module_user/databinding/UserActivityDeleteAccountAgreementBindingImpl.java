/*
 * Binds a web page layout with a toolbar, web view and progress bar. The public constructor has
 * mapBindings fill a four-slot array, passes slots 3 and 2 to the base as the progress bar and web
 * view, and binds the toolbar at slot 1 if one was found. A dirty-flag field drives rebinding:
 * invalidateAll marks it, hasPendingBindings checks it, and executeBindings zeroes it without
 * touching any view.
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

public class UserActivityDeleteAccountAgreementBindingImpl extends UserActivityDeleteAccountAgreementBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        // Only the web view and progress bar have ids here, at slots 2 and 3. No id maps to slot
        // 1, so the toolbar reaches that slot only if mapBindings fills it by other means.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.web_view, 2);
        viewIds.put(R.id.loading_progress, 3);
    }

    public UserActivityDeleteAccountAgreementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The private constructor takes root before bindingComponent, matching the base class's
        // unusual parameter order.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }
    private UserActivityDeleteAccountAgreementBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(root, (android.widget.ProgressBar) bindings[3], (com.jalvomex.lib_common.webview.CusTomWebView) bindings[2], bindingComponent
            );
        // The result of bind is discarded. If slot 1 is null, the toolbar is not bound at all.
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
                // Replaces the all-ones initial value with 1. Either way hasPendingBindings
                // returns true until executeBindings resets the field to 0.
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
