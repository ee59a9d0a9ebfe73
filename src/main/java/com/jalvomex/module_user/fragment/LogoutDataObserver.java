/*
 * Finishes a logout once the server confirms it: clears the AppComponents store, closes the open
 * activities, then opens the "/auth/LoginActivity" route so the login screen is left on top.
 */
package com.jalvomex.module_user.fragment;

import com.welretra.lib_base.bean.BaseBean;
import com.welretra.lib_base.mvvm.model.MvvmDataObserver;
import com.welretra.lib_base.utils.ActivityManager;

import util.AppComponents;

import com.alibaba.android.arouter.launcher.ARouter;

public final class LogoutDataObserver implements MvvmDataObserver {
  @Override
  public final void onSuccess(Object t, boolean fromModel) {
    final BaseBean value = (BaseBean) t;

    AppComponents.getInstance().clear();

    ActivityManager.getInstance().finishAllActivity();

    ARouter.getInstance().build("/auth/LoginActivity").navigation();
  }

  /**
   * A failed logout does nothing, so the session and screens stay as they were.
   */
  @Override
  public final void onFailure(int code, String msg) {
  }
}
