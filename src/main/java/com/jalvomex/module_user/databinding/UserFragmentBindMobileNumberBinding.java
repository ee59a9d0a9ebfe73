/*
 * Holds the views of the mobile-number binding screen as final fields set once in the constructor:
 * the country row with flag and code, the number, SMS code and password inputs, the SMS and done
 * buttons, a password eye, and two layouts with a result tip. Passing 0 to ViewDataBinding means
 * no observable fields are watched.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserFragmentBindMobileNumberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView buttonDone;
    @NonNull
    public final TextView buttonGetSmsCode;
    @NonNull
    public final TextView countryCode;
    @NonNull
    public final ImageView imageCountryFlag;
    @NonNull
    public final EditText inputNumber;
    @NonNull
    public final EditText inputPassword;
    @NonNull
    public final EditText inputSmsValidationCode;
    @NonNull
    public final LinearLayout llBindPhoneNumberLayout;
    @NonNull
    public final LinearLayout llBindSuccessLayout;
    @NonNull
    public final LinearLayout llCountryLayout;
    @NonNull
    public final ImageView passwordEye;
    @NonNull
    public final TextView tvBindResultTip;

    /**
     * The parameters come in alphabetical order of the field names, not in layout order. Several
     * share a type (three EditText, three ImageView, three LinearLayout, three TextView), so a
     * caller that swaps two of them still compiles but wires the wrong view.
     */
    public UserFragmentBindMobileNumberBinding(Object bindingComponent, View root, ImageView buttonDone, TextView buttonGetSmsCode, TextView countryCode, ImageView imageCountryFlag, EditText inputNumber, EditText inputPassword, EditText inputSmsValidationCode, LinearLayout llBindPhoneNumberLayout, LinearLayout llBindSuccessLayout, LinearLayout llCountryLayout, ImageView passwordEye, TextView tvBindResultTip) {
        super(bindingComponent, root, 0);
        this.buttonDone = buttonDone;
        this.buttonGetSmsCode = buttonGetSmsCode;
        this.countryCode = countryCode;
        this.imageCountryFlag = imageCountryFlag;
        this.inputNumber = inputNumber;
        this.inputPassword = inputPassword;
        this.inputSmsValidationCode = inputSmsValidationCode;
        this.llBindPhoneNumberLayout = llBindPhoneNumberLayout;
        this.llBindSuccessLayout = llBindSuccessLayout;
        this.llCountryLayout = llCountryLayout;
        this.passwordEye = passwordEye;
        this.tvBindResultTip = tvBindResultTip;
    }

}
