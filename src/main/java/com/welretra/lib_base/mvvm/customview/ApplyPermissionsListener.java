package com.welretra.lib_base.mvvm.customview;

/**
 * The answer to a permission request: all granted, or not.
 */
public interface ApplyPermissionsListener {
    void applySuccess();

    void applyFail();
}
