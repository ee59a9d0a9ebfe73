/*
 * Binds the country picker layout. inflate builds layout_country_picker and passes it to bind.
 * bind finds six views by id in turn: the search icon, the title, the search input, the country
 * RecyclerView, the search bar and the header. It builds the binding only after all six are found,
 * and a missing view ends the chain with a NullPointerException naming its id. Field names differ
 * from the ids; for example, searchIcon comes from country_search_icon and titleText from
 * country_picker_title.
 */
package com.jalvomex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_auth.R;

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
   * Stores the views as given; bind passes them in this order.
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

  @NonNull
  public static LayoutCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without layout params from a
    // parent.
    return bind(inflater.inflate(R.layout.layout_country_picker, null, false));
  }

  @NonNull
  public static LayoutCountryPickerBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup. So if country_list is absent, the exception names
    // country_list even though the three earlier views were found.
    int id = R.id.country_search_icon;
    ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
    if (searchIcon != null) {
      id = R.id.country_picker_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText != null) {
        id = R.id.input_search_country;
        EditText searchInput = ViewBindings.findChildViewById(rootView, id);
        if (searchInput != null) {
          id = R.id.country_list;
          RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
          if (countryList != null) {
            id = R.id.country_search_bar;
            LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
            if (searchContainer != null) {
              id = R.id.country_picker_header;
              RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
              if (headerContainer != null) {
                // The root must be a LinearLayout, or this cast throws ClassCastException.
                return new LayoutCountryPickerBinding((LinearLayout) rootView, searchIcon, titleText, searchInput,
                    countryList, searchContainer, headerContainer);
              }
            }
          }
        }
      }
    }
    // Reached only on a failed lookup; getResourceName turns the id into its package:type/entry
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
