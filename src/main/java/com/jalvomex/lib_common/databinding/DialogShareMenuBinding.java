/*
 * Abstract data binding base for a share menu dialog that exposes twenty views as final public
 * fields, from a user card (avatar, nickname, gender, flag) to a channel list.
 * DialogShareMenuBindingImpl supplies the views by array slot through this constructor and adds
 * the dirty-flag logic; this class only stores them.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.lib_common.view.CommonGenderView;
import com.jalvomex.lib_common.view.GameShareView;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class DialogShareMenuBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView channelListRecyclerview;

  @NonNull
  public final TextView fansCountView;

  @NonNull
  public final LinearLayout followAndFansLayout;

  @NonNull
  public final TextView followingCountView;

  @NonNull
  public final LinearLayout gameInvitedLayout;

  @NonNull
  public final GameShareView gameShareView;

  @NonNull
  public final LinearLayout layoutRoomArea;

  @NonNull
  public final LinearLayout menuView;

  @NonNull
  public final LinearLayout mPosterCardView;

  @NonNull
  public final TextView roomIdView;

  /**
   * Filled from slot 0 of the Impl's bindings array, a slot sViewsWithIds never assigns; the Impl
   * clears this view's tag after construction.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout shareAppLink;

  @NonNull
  public final LinearLayout shareMenuArea;

  @NonNull
  public final LinearLayout sharePoster;

  @NonNull
  public final LinearLayout shareRoomLink;

  @NonNull
  public final TextView tvGameInvitedText;

  @NonNull
  public final RoundedImageView userAvatarView;

  @NonNull
  public final ImageView userCountryFlag;

  @NonNull
  public final CommonGenderView userGenderView;

  @NonNull
  public final TextView userNickname;

  /**
   * Views arrive by position, and ten are LinearLayout and five are TextView, so same-typed
   * arguments swapped in order still compile; the Impl's slot-to-argument casts are what tie each
   * field to the right view.
   */
  public DialogShareMenuBinding(Object _bindingComponent, View _root,
      RecyclerView channelListRecyclerview, TextView fansCountView,
      LinearLayout followAndFansLayout, TextView followingCountView,
      LinearLayout gameInvitedLayout, GameShareView gameShareView, LinearLayout layoutRoomArea,
      LinearLayout menuView, LinearLayout mPosterCardView, TextView roomIdView,
      LinearLayout rootLayout, LinearLayout shareAppLink, LinearLayout shareMenuArea,
      LinearLayout sharePoster, LinearLayout shareRoomLink, TextView tvGameInvitedText,
      RoundedImageView userAvatarView, ImageView userCountryFlag,
      CommonGenderView userGenderView, TextView userNickname) {
    // The trailing 0 is the count of observable local fields, so no property changes are tracked
    // and onFieldChange in the Impl has nothing to handle.
    super(_bindingComponent, _root, 0);
    this.channelListRecyclerview = channelListRecyclerview;
    this.fansCountView = fansCountView;
    this.followAndFansLayout = followAndFansLayout;
    this.followingCountView = followingCountView;
    this.gameInvitedLayout = gameInvitedLayout;
    this.gameShareView = gameShareView;
    this.layoutRoomArea = layoutRoomArea;
    this.menuView = menuView;
    this.mPosterCardView = mPosterCardView;
    this.roomIdView = roomIdView;
    this.rootLayout = rootLayout;
    this.shareAppLink = shareAppLink;
    this.shareMenuArea = shareMenuArea;
    this.sharePoster = sharePoster;
    this.shareRoomLink = shareRoomLink;
    this.tvGameInvitedText = tvGameInvitedText;
    this.userAvatarView = userAvatarView;
    this.userCountryFlag = userCountryFlag;
    this.userGenderView = userGenderView;
    this.userNickname = userNickname;
  }
}
