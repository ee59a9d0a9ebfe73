/*
 * Holds the views of the first reset-password step, passed in through the constructor in parameter
 * order: the country selector with its flag, code and dropdown, the number and SMS code inputs,
 * the get-code, can't-receive and done buttons, and the toolbar. getRoot returns rootView, the
 * outer LinearLayout, for use as the screen's content.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

/**
 * Views of the first reset-password step: phone number with its country, the SMS code and its buttons.
 */
public final class FragmentResetPasswordFirstBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView buttonCanNotReceiverSmsCode;
  @NonNull
  public final ImageView buttonDone;
  @NonNull
  public final TextView buttonGetSmsCode;
  @NonNull
  public final TextView countryCode;
  @NonNull
  public final ImageView countryDropdown;
  /**
   * rootLayout is a field apart from rootView; the root that getRoot hands out is rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView imageCountryFlag;
  @NonNull
  public final EditText inputNumber;
  @NonNull
  public final EditText inputSmsValidationCode;
  @NonNull
  public final LinearLayout selectCountry;
  @NonNull
  public final ToolbarView toolbar;

  /**
   * Three TextViews, three ImageViews, three LinearLayouts and two EditTexts share types, so only
   * the parameter order keeps, for instance, buttonDone apart from countryDropdown; a swap still
   * compiles.
   */
  public FragmentResetPasswordFirstBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonCanNotReceiverSmsCode,
      @NonNull ImageView buttonDone, @NonNull TextView buttonGetSmsCode, @NonNull TextView countryCode,
      @NonNull ImageView countryDropdown, @NonNull LinearLayout rootLayout, @NonNull ImageView imageCountryFlag,
      @NonNull EditText inputNumber, @NonNull EditText inputSmsValidationCode, @NonNull LinearLayout selectCountry,
      @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.buttonCanNotReceiverSmsCode = buttonCanNotReceiverSmsCode;
    this.buttonDone = buttonDone;
    this.buttonGetSmsCode = buttonGetSmsCode;
    this.countryCode = countryCode;
    this.countryDropdown = countryDropdown;
    this.rootLayout = rootLayout;
    this.imageCountryFlag = imageCountryFlag;
    this.inputNumber = inputNumber;
    this.inputSmsValidationCode = inputSmsValidationCode;
    this.selectCountry = selectCountry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
