/*
 * Abstract data-binding base for a web page screen, holding a progress bar and a CusTomWebView.
 * Unlike ItemFriendBinding and UserFragmentAboutBinding, its constructor takes the root first and
 * the binding component last. It then forwards them in ViewDataBinding's order with zero
 * observable fields.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.webview.CusTomWebView;

public abstract class UserActivityDeleteAccountAgreementBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final CusTomWebView webView;

  public UserActivityDeleteAccountAgreementBinding(View _root, ProgressBar loadingProgress,
      CusTomWebView webView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.loadingProgress = loadingProgress;
    this.webView = webView;
  }
}
