/*
 * Holds the silver coin exchange sheet's views, namely the amount input, a layout, the gold and
 * silver coin texts, the exchange button and the recharge link, as final fields set once by a
 * concrete subclass through the constructor.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/** common_dialog_bottom_silver_coin_exchange: the views BottomSilverCoinExchangeDialog reads. */
public abstract class CommonDialogBottomSilverCoinExchangeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etExchange;

  /**
   * rootLayout is stored apart from the _root argument that goes to the parent constructor.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvGoldCoin;

  @NonNull
  public final TextView btnExchange;

  @NonNull
  public final TextView tvSilverCoin;

  @NonNull
  public final TextView tvToRecharge;

  public CommonDialogBottomSilverCoinExchangeBinding(Object _bindingComponent, View _root, EditText etExchange,
      RelativeLayout rootLayout, TextView tvGoldCoin, TextView btnExchange, TextView tvSilverCoin, TextView tvToRecharge) {
    // With 0 observed local fields nothing here triggers a rebind; four TextView parameters share
    // a type, so a swap would still compile.
    super(_bindingComponent, _root, 0);
    this.etExchange = etExchange;
    this.rootLayout = rootLayout;
    this.tvGoldCoin = tvGoldCoin;
    this.btnExchange = btnExchange;
    this.tvSilverCoin = tvSilverCoin;
    this.tvToRecharge = tvToRecharge;
  }
}
