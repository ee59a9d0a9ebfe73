/*
 * View binding for a barrage item: inflate builds the layout against an optional parent, resolves
 * each required child by id in a fixed order, and returns a binding holding the root
 * RelativeLayout plus six child views. The first child that cannot be found stops the lookup and
 * raises a NullPointerException carrying that view's resource name.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_chatroom.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemBarrageBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatarImageView;

  @NonNull
  public final LinearLayout bgLayout;

  @NonNull
  public final ImageView frameImageView;

  @NonNull
  public final TextView messageContent;

  @NonNull
  public final SVGAImageView svgaFrame;

  @NonNull
  public final TextView userNickname;

  public ItemBarrageBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatarImageView, @NonNull LinearLayout bgLayout,
      @NonNull ImageView frameImageView, @NonNull TextView messageContent,
      @NonNull SVGAImageView svgaFrame, @NonNull TextView userNickname) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.bgLayout = bgLayout;
    this.frameImageView = frameImageView;
    this.messageContent = messageContent;
    this.svgaFrame = svgaFrame;
    this.userNickname = userNickname;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the root take layout params from the
    // parent; attaching happens separately below only when attachToParent is true, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_barrage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    int id;
    // Each failed lookup breaks out of this block with id left at the missing view's id; reaching
    // the return means every view was found.
    missingId: {
      id = R.id.avatar_image_view;
      RoundedImageView avatarImageView = ViewBindings.findChildViewById(root, id);
      if (avatarImageView == null) {
        break missingId;
      }

      // avatar_layout is required, so a layout without it fails here, yet the view is not kept in
      // the binding.
      id = R.id.avatar_layout;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(root, id);
      if (avatarLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top-level view must be a
      // RelativeLayout or this throws ClassCastException.
      RelativeLayout rootView1 = (RelativeLayout) root;

      id = R.id.bg_layout;
      LinearLayout bgLayout = ViewBindings.findChildViewById(root, id);
      if (bgLayout == null) {
        break missingId;
      }

      id = R.id.frame_image_view;
      ImageView frameImageView = ViewBindings.findChildViewById(root, id);
      if (frameImageView == null) {
        break missingId;
      }

      id = R.id.message_content;
      TextView messageContent = ViewBindings.findChildViewById(root, id);
      if (messageContent == null) {
        break missingId;
      }

      id = R.id.svga_frame;
      SVGAImageView svgaFrame = ViewBindings.findChildViewById(root, id);
      if (svgaFrame == null) {
        break missingId;
      }

      id = R.id.user_nickname;
      TextView userNickname = ViewBindings.findChildViewById(root, id);
      if (userNickname == null) {
        break missingId;
      }

      return new ItemBarrageBinding(rootView1, avatarImageView, bgLayout,
          frameImageView, messageContent, svgaFrame, userNickname);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
