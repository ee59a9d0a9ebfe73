/*
 * Binds the password step of login. inflate builds fragment_login_input_password, and bind finds
 * five views by id in this order: the done button, the forget-password text, the password input,
 * the eye toggle and the toolbar. The binding is constructed only after all five lookups succeed.
 * The first missing view stops the chain with a NullPointerException that names its id.
 */
package com.jalvomex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.view.ToolbarView;
import com.jalvomex.module_auth.R;

public final class FragmentLoginInputPasswordBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDone;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final EditText inputPassword;

  @NonNull
  public final ImageView passwordEye;

  @NonNull
  public final ToolbarView toolbar;

  /**
   * buttonDone and passwordEye are both ImageViews; their argument order alone decides
   * which field holds which view.
   */
  public FragmentLoginInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDone, @NonNull TextView forgetPassword, @NonNull EditText inputPassword,
      @NonNull ImageView passwordEye, @NonNull ToolbarView toolbar) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.forgetPassword = forgetPassword;
    this.inputPassword = inputPassword;
    this.passwordEye = passwordEye;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Any attaching happens in the next step, so root is
    // always the inflated layout's own root.
    View root = inflater.inflate(R.layout.fragment_login_input_password, parent, false);
    if (attachToParent) {
      // The view is added as the parent's last child only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginInputPasswordBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the final exception can name it. For example, if
    // password_eye is absent, id is R.id.password_eye when the chain falls through.
    int id = R.id.button_done;
    ImageView buttonDone = ViewBindings.findChildViewById(rootView, id);
    if (buttonDone != null) {
      id = R.id.forget_password;
      TextView forgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgetPassword != null) {
        id = R.id.input_password;
        EditText inputPassword = ViewBindings.findChildViewById(rootView, id);
        if (inputPassword != null) {
          id = R.id.password_eye;
          ImageView passwordEye = ViewBindings.findChildViewById(rootView, id);
          if (passwordEye != null) {
            id = R.id.toolbar;
            ToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
              // rootView is cast to RelativeLayout, so a root of another type throws
              // ClassCastException.
              return new FragmentLoginInputPasswordBinding((RelativeLayout) rootView, buttonDone, forgetPassword,
                  inputPassword, passwordEye, toolbar);
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message ends with the id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
