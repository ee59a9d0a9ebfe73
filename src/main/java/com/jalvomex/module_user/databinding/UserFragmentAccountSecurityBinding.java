/*
 * Declares the views of the account security screen as five final CommonLinearView rows, each set
 * once in the constructor. Passing 0 to ViewDataBinding means the binding watches no observable
 * fields.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.CommonLinearView;

public abstract class UserFragmentAccountSecurityBinding extends ViewDataBinding {

    @NonNull
    public final CommonLinearView deleteAccountLayout;
    @NonNull
    public final CommonLinearView facebookLayout;
    @NonNull
    public final CommonLinearView googleIdLayout;
    @NonNull
    public final CommonLinearView phoneNumberLayout;
    @NonNull
    public final CommonLinearView resetPasswordLayout;

    /**
     * Each argument goes to the field of the same name. All five share one type, so the
     * implementation must pass the views in the right positions; a swap would still compile.
     */
    public UserFragmentAccountSecurityBinding(Object bindingComponent, View root, CommonLinearView deleteAccountLayout, CommonLinearView facebookLayout, CommonLinearView googleIdLayout, CommonLinearView phoneNumberLayout, CommonLinearView resetPasswordLayout) {
        super(bindingComponent, root, 0);
        this.deleteAccountLayout = deleteAccountLayout;
        this.facebookLayout = facebookLayout;
        this.googleIdLayout = googleIdLayout;
        this.phoneNumberLayout = phoneNumberLayout;
        this.resetPasswordLayout = resetPasswordLayout;
    }

}
