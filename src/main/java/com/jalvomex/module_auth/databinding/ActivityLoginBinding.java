/*
 * Finds and keeps the login screen's views. inflate builds the activity_login layout and passes
 * its root to bind. bind looks up eight views by id, one after another, and constructs the binding
 * only once all of them are found. The first missing view ends the lookup with a
 * NullPointerException that names its id. The constructor only stores what bind found, and getRoot
 * returns the FrameLayout root.
 */
package com.jalvomex.module_auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.view.CommonLoadingView;
import com.jalvomex.lib_common.view.VideoPlayerLayout;
import com.jalvomex.module_auth.R;

/**
 * Views of the login screen: a video layout behind the logo and the login entries, the terms toggle and its two
 * links, and the loading mask.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final VideoPlayerLayout commonCoverLayout;

  @NonNull
  public final CommonLoadingView loadingMaskLayer;

  @NonNull
  public final ImageView loginByFacebook;

  @NonNull
  public final ImageView loginByGoogle;

  @NonNull
  public final TextView loginByNumber;

  @NonNull
  public final ImageView agreeRuleButton;

  @NonNull
  public final TextView termensOfServiceDetailButton;

  @NonNull
  public final TextView privacyPolicyDetailButton;

  /**
   * Arguments are stored in field order with no checks. Three are ImageViews and three are
   * TextViews, so any caller other than bind must pass the views in exactly this order.
   */
  public ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull VideoPlayerLayout commonCoverLayout,
      @NonNull CommonLoadingView loadingMaskLayer, @NonNull ImageView loginByFacebook,
      @NonNull ImageView loginByGoogle, @NonNull TextView loginByNumber, @NonNull ImageView agreeRuleButton,
      @NonNull TextView termensOfServiceDetailButton, @NonNull TextView privacyPolicyDetailButton) {
    this.rootView = rootView;
    this.commonCoverLayout = commonCoverLayout;
    this.loadingMaskLayer = loadingMaskLayer;
    this.loginByFacebook = loginByFacebook;
    this.loginByGoogle = loginByGoogle;
    this.loginByNumber = loginByNumber;
    this.agreeRuleButton = agreeRuleButton;
    this.termensOfServiceDetailButton = termensOfServiceDetailButton;
    this.privacyPolicyDetailButton = privacyPolicyDetailButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with no parent and no attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // left to the next step, so the returned view is the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaches only when asked; the view is then added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, so on failure it names the first view not found. For
    // example, if login_by_google is absent, the three earlier lookups succeed and id is left at
    // R.id.login_by_google.
    int id = R.id.common_cover_layout;
    VideoPlayerLayout commonCoverLayout = ViewBindings.findChildViewById(rootView, id);
    if (commonCoverLayout != null) {
      id = R.id.loading_mask_layer;
      CommonLoadingView loadingMaskLayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingMaskLayer != null) {
        id = R.id.login_by_facebook;
        ImageView loginByFacebook = ViewBindings.findChildViewById(rootView, id);
        if (loginByFacebook != null) {
          id = R.id.login_by_google;
          ImageView loginByGoogle = ViewBindings.findChildViewById(rootView, id);
          if (loginByGoogle != null) {
            id = R.id.login_by_number;
            TextView loginByNumber = ViewBindings.findChildViewById(rootView, id);
            if (loginByNumber != null) {
              id = R.id.agree_rule_button;
              ImageView agreeRuleButton = ViewBindings.findChildViewById(rootView, id);
              if (agreeRuleButton != null) {
                id = R.id.termens_of_service_detail_button;
                TextView termensOfServiceDetailButton = ViewBindings.findChildViewById(rootView, id);
                if (termensOfServiceDetailButton != null) {
                  id = R.id.privacy_policy_detail_button;
                  TextView privacyPolicyDetailButton = ViewBindings.findChildViewById(rootView, id);
                  if (privacyPolicyDetailButton != null) {
                    // The root is cast to FrameLayout, so binding a layout whose root is another
                    // type throws ClassCastException.
                    return new ActivityLoginBinding((FrameLayout) rootView, commonCoverLayout, loadingMaskLayer,
                        loginByFacebook, loginByGoogle, loginByNumber, agreeRuleButton, termensOfServiceDetailButton,
                        privacyPolicyDetailButton);
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName gives the id's full package:type/entry name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
