/*
 * Holds the registration screen's views: country code and title texts, phone and password inputs,
 * a back button, a password toggle and the toolbar. Nothing is looked up here. The constructor
 * takes views already found, and getRoot returns the RelativeLayout root.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final ImageView togglePasswordButton;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * countryCodeText and titleText are both TextViews, and phoneInput and passwordInput both
   * EditTexts; a swapped order is not caught by the compiler.
   */
  public ActivityRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView countryCodeText, @NonNull ImageView backButton,
      @NonNull TextView titleText, @NonNull EditText phoneInput,
      @NonNull EditText passwordInput, @NonNull ImageView togglePasswordButton,
      @NonNull ToolbarView toolbar) {
    // Each field is written once here and stays final afterwards, so the binding cannot later be
    // pointed at other views.
    this.rootView = rootView;
    this.countryCodeText = countryCodeText;
    this.backButton = backButton;
    this.titleText = titleText;
    this.phoneInput = phoneInput;
    this.passwordInput = passwordInput;
    this.togglePasswordButton = togglePasswordButton;
    this.toolbar = toolbar;
  }

  /**
   * Gives back the root exactly as it was passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
