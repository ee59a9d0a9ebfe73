/*
 * Holds the twelve views of a layout: seven CommonLinearView rows, a ToolbarView and four
 * TextViews. The Impl subclass takes them from its mapped slots and passes them to the
 * constructor. The constructor's argument order differs from the slot order.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.CommonLinearView;
import com.jalvomex.lib_common.view.ToolbarView;

public abstract class UserFragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final CommonLinearView aboutLayout;
    @NonNull
    public final CommonLinearView accountSecurityLayout;
    @NonNull
    public final CommonLinearView blockedAccountsLayout;
    @NonNull
    public final CommonLinearView clearCacheLayout;
    @NonNull
    public final CommonLinearView editProfileLayout;
    @NonNull
    public final CommonLinearView languageLayout;
    @NonNull
    public final CommonLinearView messageLayout;
    @NonNull
    public final ToolbarView toolbar;
    @NonNull
    public final TextView accountTip;
    @NonNull
    public final TextView tvLoginOutButton;
    @NonNull
    public final TextView notificationTip;
    @NonNull
    public final TextView settingTip;

    /**
     * Parameter order must match the Impl's super call. For example, aboutLayout arrives first
     * from slot 11, and toolbar arrives eighth from slot 1.
     */
    public UserFragmentSettingBinding(Object _bindingComponent, View _root,
        CommonLinearView aboutLayout, CommonLinearView accountSecurityLayout,
        CommonLinearView blockedAccountsLayout, CommonLinearView clearCacheLayout,
        CommonLinearView editProfileLayout, CommonLinearView languageLayout,
        CommonLinearView messageLayout, ToolbarView toolbar, TextView accountTip,
        TextView tvLoginOutButton, TextView notificationTip, TextView settingTip) {
        // No observable local fields; every view reference is final once assigned.
        super(_bindingComponent, _root, 0);
        this.aboutLayout = aboutLayout;
        this.accountSecurityLayout = accountSecurityLayout;
        this.blockedAccountsLayout = blockedAccountsLayout;
        this.clearCacheLayout = clearCacheLayout;
        this.editProfileLayout = editProfileLayout;
        this.languageLayout = languageLayout;
        this.messageLayout = messageLayout;
        this.toolbar = toolbar;
        // accountTip is the view with id tv_account_tip, slot 2 in the Impl's id table.
        this.accountTip = accountTip;
        this.tvLoginOutButton = tvLoginOutButton;
        this.notificationTip = notificationTip;
        this.settingTip = settingTip;
    }
}
