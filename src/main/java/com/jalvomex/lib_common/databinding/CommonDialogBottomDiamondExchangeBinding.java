/*
 * Holds the five views of the diamond exchange sheet as final fields, so a dialog can read the
 * list, the diamond and gold coin texts and the exchange and recharge buttons without looking them
 * up. A concrete subclass supplies the views through the constructor, once.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** common_dialog_bottom_diamond_exchange: the views BottomDiamondExchangeDialog reads. */
public abstract class CommonDialogBottomDiamondExchangeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView goldCoinText;

  public CommonDialogBottomDiamondExchangeBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      TextView diamondText, TextView exchangeButton, TextView rechargeButton, TextView goldCoinText) {
    // Passing 0 as the count of observed local fields means no field of this binding triggers a
    // rebind on its own; the four TextView parameters share a type, so only their order keeps them
    // apart.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.diamondText = diamondText;
    this.exchangeButton = exchangeButton;
    this.rechargeButton = rechargeButton;
    this.goldCoinText = goldCoinText;
  }
}
