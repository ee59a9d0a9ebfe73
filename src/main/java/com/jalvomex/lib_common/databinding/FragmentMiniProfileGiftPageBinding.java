/*
 * Abstract data binding base exposing one GiftLinerPageLayout for a mini profile gift page; its
 * Impl passes the view in, and super gets 0 observable fields.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.GiftLinerPageLayout;

public abstract class FragmentMiniProfileGiftPageBinding extends ViewDataBinding {
  @NonNull
  public final GiftLinerPageLayout giftPageLayout;

  public FragmentMiniProfileGiftPageBinding(Object _bindingComponent, View _root,
      GiftLinerPageLayout giftPageLayout) {
    super(_bindingComponent, _root, 0);
    this.giftPageLayout = giftPageLayout;
  }
}
