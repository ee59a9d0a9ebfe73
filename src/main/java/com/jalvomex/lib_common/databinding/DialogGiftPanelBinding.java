/*
 * Wraps the gift panel layout. inflate creates it under an optional parent, and the constructor
 * finds each child with findViewById, storing eighteen views plus the root. findViewById returns
 * null for an ID not in the tree, so a field is null when its view is absent from the layout.
 */
package com.jalvomex.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Binding for a gift panel: tab indicator and pager, the mic users or the single target, coin balance, and
 * send, combo, top-up and exchange controls.
 */
public final class DialogGiftPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final GifImageView comboButton;

  @NonNull
  public final TextView comboTextView;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final ImageView imgSinglePhoto;

  @NonNull
  public final LinearLayout layoutMultiTarget;

  @NonNull
  public final LinearLayout layoutSingleTarget;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView myBalanceText;

  @NonNull
  public final RecyclerView rlOnlineMicList;

  @NonNull
  public final LinearLayout selectAllButton;

  @NonNull
  public final ImageView selectAllLabel;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView sendButton;

  @NonNull
  public final View sendButtonArea;

  @NonNull
  public final TextView topUpButton;

  @NonNull
  public final TextView tvSingleName;

  @NonNull
  public final TextView tvSingleProfile;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views are found anywhere below the root, and each result is assigned to its field's type
   * without a check. A view whose type differs from its field throws ClassCastException here.
   */
  public DialogGiftPanelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.comboButton = rootView.findViewById(R.id.combo_button);
    this.comboTextView = rootView.findViewById(R.id.combo_text_view);
    this.exchangeButton = rootView.findViewById(R.id.exchange_button);
    this.imgSinglePhoto = rootView.findViewById(R.id.img_single_photo);
    this.layoutMultiTarget = rootView.findViewById(R.id.layout_multi_target);
    this.layoutSingleTarget = rootView.findViewById(R.id.layout_single_target);
    this.magicIndicator = rootView.findViewById(R.id.magic_indicator);
    this.myBalanceText = rootView.findViewById(R.id.my_balance_text);
    this.rlOnlineMicList = rootView.findViewById(R.id.rl_online_mic_list);
    this.selectAllButton = rootView.findViewById(R.id.select_all_button);
    this.selectAllLabel = rootView.findViewById(R.id.select_all_label);
    this.selectAllText = rootView.findViewById(R.id.select_all_text);
    this.sendButton = rootView.findViewById(R.id.send_button);
    this.sendButtonArea = rootView.findViewById(R.id.send_button_area);
    this.topUpButton = rootView.findViewById(R.id.top_up_button);
    this.tvSingleName = rootView.findViewById(R.id.tv_single_name);
    this.tvSingleProfile = rootView.findViewById(R.id.tv_single_profile);
    this.viewPager = rootView.findViewById(R.id.viewPager);
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent so layout params are generated, but with attachToRoot false, then
    // adds the view itself when asked. parent must be non-null when attachToParent is true; a null
    // parent with false just yields a detached view.
    View root = inflater.inflate(R.layout.dialog_gift_panel, parent, false);
    if (attachToParent) {
      // addView keeps the layout params that inflate generated from this parent, so the XML sizes
      // apply.
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout, or this cast throws.
    return new DialogGiftPanelBinding((LinearLayout) root);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
