/*
 * Holds the seven views of the change-phone-number screen as final fields set once in the
 * constructor: the country row with flag and code, the number and SMS code inputs, and the SMS and
 * done buttons. The 0 passed to ViewDataBinding means no observable fields are watched.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserFragmentChangePhoneNumberBinding extends ViewDataBinding {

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
    public final EditText inputSmsValidationCode;
    @NonNull
    public final LinearLayout llCountryLayout;

    /**
     * The parameters come in alphabetical order of the field names. The two EditTexts, two
     * ImageViews and two TextViews each share a type, so swapped arguments compile but bind the
     * wrong views.
     */
    public UserFragmentChangePhoneNumberBinding(Object bindingComponent, View root, ImageView buttonDone, TextView buttonGetSmsCode, TextView countryCode, ImageView imageCountryFlag, EditText inputNumber, EditText inputSmsValidationCode, LinearLayout llCountryLayout) {
        super(bindingComponent, root, 0);
        this.buttonDone = buttonDone;
        this.buttonGetSmsCode = buttonGetSmsCode;
        this.countryCode = countryCode;
        this.imageCountryFlag = imageCountryFlag;
        this.inputNumber = inputNumber;
        this.inputSmsValidationCode = inputSmsValidationCode;
        this.llCountryLayout = llCountryLayout;
    }

}
