package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the country picker, with a search field above the list.
 */
public final class LayoutCountryPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final RelativeLayout headerContainer;

  /**
   * searchContainer and rootView are both LinearLayouts and the root is passed first; reordering
   * arguments of the same type binds the wrong view without error.
   */
  public LayoutCountryPickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView searchIcon, @NonNull TextView titleText,
      @NonNull EditText searchInput, @NonNull RecyclerView countryList,
      @NonNull LinearLayout searchContainer, @NonNull RelativeLayout headerContainer) {
    this.rootView = rootView;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
    this.searchInput = searchInput;
    this.countryList = countryList;
    this.searchContainer = searchContainer;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
