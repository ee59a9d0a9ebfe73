/*
 * Base binding that exposes only one TextView of its layout, supplied by the Impl from the
 * tv_delete_my_account slot.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserLayoutDeleteAccountFormerBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteMyAccountText;

    public UserLayoutDeleteAccountFormerBinding(Object _bindingComponent, View _root,
        TextView deleteMyAccountText) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);
        this.deleteMyAccountText = deleteMyAccountText;
    }
}
