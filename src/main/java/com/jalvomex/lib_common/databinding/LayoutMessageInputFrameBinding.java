/*
 * Holds final references to a message input frame's views: a LinearLayout root, an input bar with
 * an emoji button, an EmojiPanelLayout, a MessageEditText with a send button, and two tabs that
 * each have a layout, an icon and a text. Every field is set once in the constructor, and getRoot
 * exposes the root.
 */
package com.jalvomex.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.EmojiPanelLayout;
import com.jalvomex.lib_common.view.MessageEditText;

public final class LayoutMessageInputFrameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout barArea;

  @NonNull
  public final ImageView barEmojiBtn;

  @NonNull
  public final EmojiPanelLayout emojiPanelLayout;

  @NonNull
  public final MessageEditText messageInputEdit;

  @NonNull
  public final TextView messageSendButton;

  @NonNull
  public final ImageView tabBarrageIcon;

  @NonNull
  public final LinearLayout tabBarrageLayout;

  @NonNull
  public final TextView tabBarrageText;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final ImageView tabMsgIcon;

  @NonNull
  public final LinearLayout tabMsgLayout;

  @NonNull
  public final TextView tabMsgText;

  /**
   * Arguments are positional. rootView, barArea, tabBarrageLayout, tabLayout and tabMsgLayout are
   * all LinearLayout, and the icons and texts share types too, so a misordered call compiles but
   * stores the wrong view in a field.
   */
  public LayoutMessageInputFrameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout barArea,
      @NonNull ImageView barEmojiBtn,
      @NonNull EmojiPanelLayout emojiPanelLayout,
      @NonNull MessageEditText messageInputEdit,
      @NonNull TextView messageSendButton,
      @NonNull ImageView tabBarrageIcon,
      @NonNull LinearLayout tabBarrageLayout,
      @NonNull TextView tabBarrageText,
      @NonNull LinearLayout tabLayout,
      @NonNull ImageView tabMsgIcon,
      @NonNull LinearLayout tabMsgLayout,
      @NonNull TextView tabMsgText) {
    this.rootView = rootView;
    this.barArea = barArea;
    this.barEmojiBtn = barEmojiBtn;
    this.emojiPanelLayout = emojiPanelLayout;
    this.messageInputEdit = messageInputEdit;
    this.messageSendButton = messageSendButton;
    this.tabBarrageIcon = tabBarrageIcon;
    this.tabBarrageLayout = tabBarrageLayout;
    this.tabBarrageText = tabBarrageText;
    this.tabLayout = tabLayout;
    this.tabMsgIcon = tabMsgIcon;
    this.tabMsgLayout = tabMsgLayout;
    this.tabMsgText = tabMsgText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the outer LinearLayout passed as rootView, not barArea or tabLayout.
    return rootView;
  }
}
