package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for a gift panel: tab indicator and pager, gift list, preview, coin and price text, and
 * send and charge controls.
 */
public final class DialogGiftPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final TextView chargeBtn;

  @NonNull
  public final ImageView chargeIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RecyclerView giftRecycler;

  @NonNull
  public final GifImageView gitGift;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RelativeLayout sendBar;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ViewPager tabContainer;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final LinearLayout tabIndicatorLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Twenty view arguments in an order unlike the field order, from gitGift first to tabContainer
   * last; neighbours such as priceText and sendBtn share a type, so a swap compiles and binds the
   * wrong view.
   */
  public DialogGiftPanelBinding(@NonNull LinearLayout rootView, @NonNull GifImageView gitGift,
      @NonNull TextView chargeBtn, @NonNull TextView coinText,
      @NonNull FrameLayout previewContainer, @NonNull ImageView chargeIcon,
      @NonNull LinearLayout bottomBar, @NonNull LinearLayout contentContainer,
      @NonNull MagicIndicator tabIndicator, @NonNull TextView countText,
      @NonNull RecyclerView giftRecycler, @NonNull LinearLayout tabIndicatorLayout,
      @NonNull ImageView closeIcon, @NonNull TextView priceText, @NonNull TextView sendBtn,
      @NonNull RelativeLayout sendBar, @NonNull TextView titleText, @NonNull TextView hintText,
      @NonNull TextView labelText, @NonNull ViewPager tabContainer) {
    this.rootView = rootView;
    this.gitGift = gitGift;
    this.chargeBtn = chargeBtn;
    this.coinText = coinText;
    this.previewContainer = previewContainer;
    this.chargeIcon = chargeIcon;
    this.bottomBar = bottomBar;
    this.contentContainer = contentContainer;
    this.tabIndicator = tabIndicator;
    this.countText = countText;
    this.giftRecycler = giftRecycler;
    this.tabIndicatorLayout = tabIndicatorLayout;
    this.closeIcon = closeIcon;
    this.priceText = priceText;
    this.sendBtn = sendBtn;
    this.sendBar = sendBar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.labelText = labelText;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
