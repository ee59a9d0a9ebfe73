/*
 * Abstract recharge dialog binding that exposes the option list, recharge button, title and gold
 * coin text; no fields are observed.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonDialogBottomRechargeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rechargeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView goldCoinText;

  /**
   * Stores the four views handed over by the subclass, which resolves them from its slot array
   * before calling this.
   */
  public CommonDialogBottomRechargeBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView rechargeButton, TextView titleText,
      TextView goldCoinText) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.rechargeButton = rechargeButton;
    this.titleText = titleText;
    this.goldCoinText = goldCoinText;
  }
}
