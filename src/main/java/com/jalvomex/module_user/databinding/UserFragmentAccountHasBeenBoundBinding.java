/*
 * Abstract data-binding base for the account-bound screen. A subclass passes the views to the
 * constructor and implements setAccountInfo, which can keep the given state in mAccountInfo.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.observer.EditProfileState;

import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;

/**
 * Views of the "account already bound" screen under the names its fragment reads: confirmButton is
 * the always-active cancel text, clickableView the confirm text that becomes active after the
 * countdown.
 */
public abstract class UserFragmentAccountHasBeenBoundBinding extends ViewDataBinding {
    @NonNull
    public final CommonRoundedAvatarView avatar;
    @NonNull
    public final CommonGenderView genderAge;
    @NonNull
    public final ImageView country;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final TextView tvChangeAccountTipsOne;
    @NonNull
    public final TextView tvChangeAccountTipsThree;
    @NonNull
    public final TextView tvChangeAccountTipsTwo;
    @NonNull
    public final TextView clickableView;
    /**
     * Null until a subclass stores a state through setAccountInfo.
     */
    @Nullable
    protected EditProfileState mAccountInfo;

    public UserFragmentAccountHasBeenBoundBinding(Object _bindingComponent, View _root,
        CommonRoundedAvatarView avatarView, CommonGenderView genderView, ImageView ivCountryFlag,
        TextView tvCancelBinding, TextView tvChangeAccountTipsOne, TextView tvChangeAccountTipsThree,
        TextView tvChangeAccountTipsTwo, TextView tvConfirm) {
        // The 0 means there are no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.avatar = avatarView;
        this.genderAge = genderView;
        this.country = ivCountryFlag;
        this.confirmButton = tvCancelBinding;
        this.tvChangeAccountTipsOne = tvChangeAccountTipsOne;
        this.tvChangeAccountTipsThree = tvChangeAccountTipsThree;
        this.tvChangeAccountTipsTwo = tvChangeAccountTipsTwo;
        // The constructor's parameter order, not the field names, decides which view goes into
        // which field. A subclass must pass views in this order.
        this.clickableView = tvConfirm;
    }

    public abstract void setAccountInfo(@Nullable EditProfileState accountInfo);
}
