/*
 * Holds references to the views of a profile dialog layout so callers can fill them without
 * repeated lookups. The views include an avatar, name and ID texts, gender, level, VIP and decor
 * icons, copy, link and share icons, follow and fan counts, a tab indicator over a view pager, and
 * a gift area with an SVGA animation view. The constructor only stores the 29 views it receives,
 * and getRoot hands back the outer LinearLayout. Nothing here inflates, finds or wires views, so
 * the caller must pass views already located in the inflated layout.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogMiniProfileBinding implements ViewBinding {
  /**
   * The outer LinearLayout; getRoot returns this same reference, so the two always agree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final CommonRoundedAvatarView avatarView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final RoundedImageView roundedImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final CommonGenderView genderView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final ImageView vipIcon;

  @NonNull
  public final ImageView decorIcon;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * MagicIndicator tab strip; nothing in this class attaches it to contentPager, so linking the
   * two is left to the caller.
   */
  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView idText;

  @NonNull
  public final ImageView copyIcon;

  @NonNull
  public final ImageView linkIcon;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView fansText;

  @NonNull
  public final ImageView sendGiftIcon;

  /**
   * SVGAImageView from the SVGA player library, which plays SVGA animations that a caller loads
   * into it.
   */
  @NonNull
  public final SVGAImageView svgaView;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final ViewPager contentPager;

  /**
   * Arguments bind by position only, and many share a type: eleven are ImageView, five
   * LinearLayout and four TextView. Passing two same-typed views in the wrong order still compiles
   * and silently swaps them, so the order must follow this parameter list exactly.
   */
  public DialogMiniProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull CommonRoundedAvatarView avatarView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView imageBadge,
      @NonNull RoundedImageView roundedImage, @NonNull LinearLayout infoLayout,
      @NonNull TextView nameText, @NonNull ImageView closeIcon,
      @NonNull FrameLayout frameContainer, @NonNull CommonGenderView genderView,
      @NonNull LinearLayout bottomLayout, @NonNull ImageView levelIcon,
      @NonNull ImageView vipIcon, @NonNull ImageView decorIcon, @NonNull ProgressBar progressBar,
      @NonNull MagicIndicator tabIndicator, @NonNull ImageView moreIcon, @NonNull TextView idText,
      @NonNull ImageView copyIcon, @NonNull ImageView linkIcon, @NonNull ImageView shareIcon,
      @NonNull LinearLayout tabLayout, @NonNull TextView followText,
      @NonNull TextView fansText, @NonNull ImageView sendGiftIcon, @NonNull SVGAImageView svgaView,
      @NonNull LinearLayout giftLayout, @NonNull ViewPager contentPager) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.avatarView = avatarView;
    this.contentLayout = contentLayout;
    this.imageBadge = imageBadge;
    this.roundedImage = roundedImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.closeIcon = closeIcon;
    this.frameContainer = frameContainer;
    this.genderView = genderView;
    this.bottomLayout = bottomLayout;
    this.levelIcon = levelIcon;
    this.vipIcon = vipIcon;
    this.decorIcon = decorIcon;
    this.progressBar = progressBar;
    this.tabIndicator = tabIndicator;
    this.moreIcon = moreIcon;
    this.idText = idText;
    this.copyIcon = copyIcon;
    this.linkIcon = linkIcon;
    this.shareIcon = shareIcon;
    this.tabLayout = tabLayout;
    this.followText = followText;
    this.fansText = fansText;
    this.sendGiftIcon = sendGiftIcon;
    this.svgaView = svgaView;
    this.giftLayout = giftLayout;
    this.contentPager = contentPager;
  }

  /**
   * Returns rootView, the LinearLayout passed first to the constructor, as the view to add to a
   * window or dialog.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
