/*
 * Gathers the views of a profile-editing screen as fields: a LinearLayout root, two
 * RoundedImageViews for avatar and background, six RelativeLayout rows, a ToolbarView and seven
 * value TextViews. The constructor only copies each argument into its field, and getRoot returns
 * the root. The holder keeps no other state and does no lookup of its own.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityEditProfileBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundedImageView avatarImage;

    @NonNull
    public final RelativeLayout firstRow;

    @NonNull
    public final RelativeLayout secondRow;

    @NonNull
    public final RelativeLayout thirdRow;

    @NonNull
    public final RelativeLayout fourthRow;

    @NonNull
    public final RelativeLayout fifthRow;

    @NonNull
    public final RelativeLayout sixthRow;

    @NonNull
    public final RoundedImageView backgroundImage;

    @NonNull
    public final ToolbarView toolbar;

    @NonNull
    public final TextView nameValue;

    @NonNull
    public final TextView genderValue;

    @NonNull
    public final TextView birthdayValue;

    @NonNull
    public final TextView regionValue;

    @NonNull
    public final TextView signatureValue;

    @NonNull
    public final TextView emailValue;

    @NonNull
    public final TextView phoneValue;

    /**
     * Many neighbouring parameters share a type: six RelativeLayouts in a row, then seven
     * TextViews at the end. Two swapped arguments still compile, so each must arrive in
     * declaration order, or the wrong view lands in a field.
     */
    public ActivityEditProfileBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView avatarImage, @NonNull RelativeLayout firstRow,
            @NonNull RelativeLayout secondRow, @NonNull RelativeLayout thirdRow,
            @NonNull RelativeLayout fourthRow, @NonNull RelativeLayout fifthRow,
            @NonNull RelativeLayout sixthRow, @NonNull RoundedImageView backgroundImage,
            @NonNull ToolbarView toolbar, @NonNull TextView nameValue,
            @NonNull TextView genderValue, @NonNull TextView birthdayValue,
            @NonNull TextView regionValue, @NonNull TextView signatureValue,
            @NonNull TextView emailValue, @NonNull TextView phoneValue) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.backgroundImage = backgroundImage;
        this.toolbar = toolbar;
        this.nameValue = nameValue;
        this.genderValue = genderValue;
        this.birthdayValue = birthdayValue;
        this.regionValue = regionValue;
        this.signatureValue = signatureValue;
        this.emailValue = emailValue;
        this.phoneValue = phoneValue;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns only the LinearLayout given first; the other sixteen views are reached through
        // their fields.
        return rootView;
    }
}
