/*
 * Holds seven views and has no inflate or bind method of its own. Every view therefore comes from
 * the caller, and getRoot returns the LinearLayout given first.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the gold resell fragment (fragment_gold_resell), built by the fragment from the views it finds.
 */
public final class FragmentGoldResellBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText amountInputView;

    @NonNull
    public final ImageView buttonHelpMask;

    @NonNull
    public final TextView buttonTransferActive;

    @NonNull
    public final TextView buttonTransferNormal;

    @NonNull
    public final TextView totalCanSellBalance;

    @NonNull
    public final EditText userNumberInputView;

    public FragmentGoldResellBinding(@NonNull LinearLayout rootView, @NonNull EditText amountInputView,
            @NonNull ImageView buttonHelpMask, @NonNull TextView buttonTransferActive,
            @NonNull TextView buttonTransferNormal, @NonNull TextView totalCanSellBalance,
            @NonNull EditText userNumberInputView) {
        this.rootView = rootView;
        this.amountInputView = amountInputView;
        this.buttonHelpMask = buttonHelpMask;
        this.buttonTransferActive = buttonTransferActive;
        this.buttonTransferNormal = buttonTransferNormal;
        this.totalCanSellBalance = totalCanSellBalance;
        this.userNumberInputView = userNumberInputView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This root is the view the fragment returns for its screen.
        return rootView;
    }
}
