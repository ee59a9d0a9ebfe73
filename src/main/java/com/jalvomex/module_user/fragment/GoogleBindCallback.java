/*
 * Reports the result of binding a Google account: failure shows the server message as an error
 * toast, success shows a success toast.
 */
package com.jalvomex.module_user.fragment;

import com.jalvomex.module_user.R;
import com.welretra.lib_base.utils.ToastUtils;

import network.RequestCallback;

public final class GoogleBindCallback implements RequestCallback {

  public final AccountSecurityFragment.GoogleLoginListener host;

  public GoogleBindCallback(AccountSecurityFragment.GoogleLoginListener outerClass) {
    host = outerClass;

  }

  @Override
  public final void onError(String msg) {
    ToastUtils.showFailed(msg);
  }

  @Override
  public final void onSuccess() {
    // getString needs an attached fragment, so a reply arriving after the fragment is removed is
    // dropped without a toast.
    if (!host.fragment.isAdded()) {
      return;
    }
    String message = "Google " + host.fragment.getString(R.string.bind_account_success);
    ToastUtils.showSucceed(message);
  }
}
