/*
 * Abstract data binding base for a gift panel fragment exposing an IndicatorView and a
 * GiftPageMenuLayout; FragmentGiftPanelBindingImpl supplies both from its bindings array.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.GiftPageMenuLayout;
import com.jalvomex.lib_common.view.IndicatorView;

public abstract class FragmentGiftPanelBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final GiftPageMenuLayout pageMenuLayout;

  public FragmentGiftPanelBinding(Object _bindingComponent, View _root,
      IndicatorView indicatorView, GiftPageMenuLayout pageMenuLayout) {
    // Zero observable local fields, so no changes are tracked.
    super(_bindingComponent, _root, 0);
    this.indicatorView = indicatorView;
    this.pageMenuLayout = pageMenuLayout;
  }
}
