/*
 * Holds the phone-number login views: the number input, the country code text, the flag image, the
 * country selector container, the done button and the toolbar. The views come in already found.
 * There is no inflate or bind, and the constructor only stores them.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class FragmentLoginInputNumberBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDone;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final LinearLayout countrySelector;

  @NonNull
  public final ImageView imageCountryFlag;

  @NonNull
  public final EditText inputNumber;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * Fields are assigned once from these positional arguments; buttonDone and imageCountryFlag are both
   * ImageViews, so swapping them compiles silently.
   */
  public FragmentLoginInputNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDone, @NonNull TextView countryCode,
      @NonNull LinearLayout countrySelector, @NonNull ImageView imageCountryFlag,
      @NonNull EditText inputNumber, @NonNull ToolbarView toolbar) {
    // No argument is checked; the @NonNull marks are the only guard on these views.
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.countryCode = countryCode;
    this.countrySelector = countrySelector;
    this.imageCountryFlag = imageCountryFlag;
    this.inputNumber = inputNumber;
    this.toolbar = toolbar;
  }

  /**
   * Returns the RelativeLayout stored as rootView. Every field is final, so this never changes
   * after construction.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
