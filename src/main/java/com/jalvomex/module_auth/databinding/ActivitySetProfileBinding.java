/*
 * Base data binding for the profile setup layout. It keeps the confirm button, the head image, the
 * name and birthday inputs with their underline views, and the male and female choices. Its only
 * inflate builds ActivitySetProfileBindingImpl, which maps the views and passes them up in this
 * constructor's order. The layout declares no observable local fields, which is why zero is passed
 * to ViewDataBinding.
 */
package com.jalvomex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.module_auth.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ActivitySetProfileBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, matching the 0 that the constructor passes to super.
   */
  public static final int LOCAL_FIELD_COUNT;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final ImageView imageFemale;

  @NonNull
  public final RoundedImageView imageHead;

  @NonNull
  public final ImageView imageMale;

  @NonNull
  public final TextView inputBirthday;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final LinearLayout relativeFemale;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final LinearLayout relativeMale;

  @NonNull
  public final View viewBirthdayLine;

  @NonNull
  public final View viewInputNameLine;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Arguments map one-to-one onto the final fields. bindingComponent is typed Object here and is
   * handed straight to ViewDataBinding.
   */
  public ActivitySetProfileBinding(Object bindingComponent, View root, Button buttonConfirm,
      ImageView imageFemale, RoundedImageView imageHead, ImageView imageMale,
      TextView inputBirthday, EditText inputName, LinearLayout relativeFemale,
      RelativeLayout relativeHead, LinearLayout relativeMale, View viewBirthdayLine,
      View viewInputNameLine) {
    super(bindingComponent, root, 0);
    this.buttonConfirm = buttonConfirm;
    this.imageFemale = imageFemale;
    this.imageHead = imageHead;
    this.imageMale = imageMale;
    this.inputBirthday = inputBirthday;
    this.inputName = inputName;
    this.relativeFemale = relativeFemale;
    this.relativeHead = relativeHead;
    this.relativeMale = relativeMale;
    this.viewBirthdayLine = viewBirthdayLine;
    this.viewInputNameLine = viewInputNameLine;
  }

  /** The layout, bound as its generated binding (ActivitySetProfileBindingImpl) binds it. */
  @NonNull
  public static ActivitySetProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and left unattached, then bound with a null DataBindingComponent.
    return new ActivitySetProfileBindingImpl(inflater.inflate(R.layout.activity_set_profile, null, false), null);
  }
}
