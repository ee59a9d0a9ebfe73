/*
 * Holds the views of the feedback screen: content and phone-number inputs, a word counter, submit
 * and done buttons, the showPostArea and showDoneArea containers, the toolbar and two login icons.
 * The views arrive through the constructor already found. This class neither inflates nor looks
 * anything up, and getRoot hands back the RelativeLayout root.
 */
package com.jalvomex.module_auth.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.lib_common.view.ToolbarView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDone;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final EditText feedbackPhoneNumber;

  @NonNull
  public final ImageView loginByFacebook;

  @NonNull
  public final ImageView loginByGoogle;

  @NonNull
  public final LinearLayout showDoneArea;

  @NonNull
  public final LinearLayout showPostArea;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView wordCounter;

  /**
   * Each field is set once from its positional argument. Three ImageViews, two EditTexts and two
   * LinearLayouts share types, so arguments passed in the wrong order still compile and land in
   * the wrong fields.
   */
  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDone, @NonNull TextView buttonSubmit,
      @NonNull EditText feedbackContent, @NonNull EditText feedbackPhoneNumber,
      @NonNull ImageView loginByFacebook, @NonNull ImageView loginByGoogle,
      @NonNull LinearLayout showDoneArea, @NonNull LinearLayout showPostArea,
      @NonNull ToolbarView toolbar, @NonNull TextView wordCounter) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.buttonSubmit = buttonSubmit;
    this.feedbackContent = feedbackContent;
    this.feedbackPhoneNumber = feedbackPhoneNumber;
    this.loginByFacebook = loginByFacebook;
    this.loginByGoogle = loginByGoogle;
    this.showDoneArea = showDoneArea;
    this.showPostArea = showPostArea;
    this.toolbar = toolbar;
    this.wordCounter = wordCounter;
  }

  /**
   * Returns the same RelativeLayout that was passed in as rootView, never a child.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
