/*
 * Holds the views of the delete-account screen as final fields set once in the constructor: an
 * avatar, a gender view, a country flag, the user name and delete texts, and two layouts of custom
 * and RelativeLayout type. The 0 passed to ViewDataBinding means no observable fields are watched.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.module_user.view.DeleteAccountAfterLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class UserFragmentDeleteAccountBinding extends ViewDataBinding {

    @NonNull
    public final CommonRoundedAvatarView avatarView;
    @NonNull
    public final DeleteAccountAfterLayout deleteAccountAfterLayout;
    @NonNull
    public final RelativeLayout deleteAccountFormerLayout;
    @NonNull
    public final CommonGenderView genderView;
    @NonNull
    public final RoundedImageView countryFlag;
    @NonNull
    public final TextView tvDeleteMyAccount;
    @NonNull
    public final TextView tvUserName;

    /**
     * The parameter ivCountryFlag is stored in the field countryFlag; every other parameter keeps
     * its own name. The two TextViews share a type, so swapping them compiles but shows the wrong
     * text in each.
     */
    public UserFragmentDeleteAccountBinding(Object bindingComponent, View root, CommonRoundedAvatarView avatarView, DeleteAccountAfterLayout deleteAccountAfterLayout, RelativeLayout deleteAccountFormerLayout, CommonGenderView genderView, RoundedImageView ivCountryFlag, TextView tvDeleteMyAccount, TextView tvUserName) {
        super(bindingComponent, root, 0);
        this.avatarView = avatarView;
        this.deleteAccountAfterLayout = deleteAccountAfterLayout;
        this.deleteAccountFormerLayout = deleteAccountFormerLayout;
        this.genderView = genderView;
        this.countryFlag = ivCountryFlag;
        this.tvDeleteMyAccount = tvDeleteMyAccount;
        this.tvUserName = tvUserName;
    }

}
