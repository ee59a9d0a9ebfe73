/*
 * Declares a ViewBinding type that holds no views and offers no inflate or bind factory.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemTransferHistoryBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }

}
