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

/**
 * Views of the feedback screen; every reference is final and assigned once in the constructor.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView addImageButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final EditText contactInput;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final ImageView imagePreview;

  @NonNull
  public final ImageView removeImageButton;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final ToolbarView toolbar;

  @NonNull
  public final TextView uploadHint;

  /**
   * Arguments are positional and stored as given. Several share a type (two EditTexts, three
   * ImageViews, two LinearLayouts), so swapping them compiles but binds the wrong view.
   */
  public ActivityFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addImageButton, @NonNull TextView confirmButton,
      @NonNull EditText contactInput, @NonNull EditText feedbackInput,
      @NonNull ImageView imagePreview, @NonNull ImageView removeImageButton,
      @NonNull LinearLayout imageContainer, @NonNull LinearLayout inputContainer,
      @NonNull ToolbarView toolbar, @NonNull TextView uploadHint) {
    this.rootView = rootView;
    this.addImageButton = addImageButton;
    this.confirmButton = confirmButton;
    this.contactInput = contactInput;
    this.feedbackInput = feedbackInput;
    this.imagePreview = imagePreview;
    this.removeImageButton = removeImageButton;
    this.imageContainer = imageContainer;
    this.inputContainer = inputContainer;
    this.toolbar = toolbar;
    this.uploadHint = uploadHint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Same RelativeLayout that was passed as the first constructor argument.
    return rootView;
  }
}
