/*
 * Base data binding that holds three MainTabButtonView tabs: discover, home and profile.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_auth.view.MainTabButtonView;

public abstract class LayoutMainToggleViewBinding extends ViewDataBinding {
  @NonNull
  public final MainTabButtonView discoverTab;

  @NonNull
  public final MainTabButtonView homeTab;

  @NonNull
  public final MainTabButtonView profileTab;

  public LayoutMainToggleViewBinding(Object bindingComponent, View root,
      MainTabButtonView discoverTab, MainTabButtonView homeTab, MainTabButtonView profileTab) {
    // Zero observable local fields are passed up. The three tabs are then stored in argument
    // order, and since all share one type, that order alone decides which tab is which.
    super(bindingComponent, root, 0);
    this.discoverTab = discoverTab;
    this.homeTab = homeTab;
    this.profileTab = profileTab;
  }
}
