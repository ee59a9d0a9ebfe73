/*
 * Defines a ViewBinding type without view fields and without any inflate or bind factory.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemWalletDiamondExchangeBinding implements ViewBinding {

    @NonNull
    @Override
    public final View getRoot() {
        return null;
    }

}
