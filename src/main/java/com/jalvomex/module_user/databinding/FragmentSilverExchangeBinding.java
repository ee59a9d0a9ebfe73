/*
 * inflate inflates fragment_silver_exchange, looks up five children by id through ViewBindings,
 * and passes them with the root cast to LinearLayout. getRoot returns that root. Because the
 * constructor is private, inflate is the only way to get an instance.
 */
package com.jalvomex.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.module_user.R;

/**
 * View binding for the silver exchange fragment (fragment_silver_exchange).
 */
public final class FragmentSilverExchangeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView totalBalance;

    @NonNull
    public final TextView textGoldCoinsBalance;

    @NonNull
    public final TextView textMaxSilver;

    @NonNull
    public final TextView buttonExchange;

    @NonNull
    public final EditText exchangeAmountInput;

    /**
     * Private, so the ids used in inflate decide every field.
     */
    private FragmentSilverExchangeBinding(@NonNull LinearLayout root, @NonNull TextView totalBalance,
            @NonNull TextView textGoldCoinsBalance, @NonNull TextView textMaxSilver,
            @NonNull TextView buttonExchange, @NonNull EditText exchangeAmountInput) {
        this.root = root;
        this.totalBalance = totalBalance;
        this.textGoldCoinsBalance = textGoldCoinsBalance;
        this.textMaxSilver = textMaxSilver;
        this.buttonExchange = buttonExchange;
        this.exchangeAmountInput = exchangeAmountInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentSilverExchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns parent instead of the inflated view.
        // The cast and the lookups below then apply to parent.
        View root = inflater.inflate(R.layout.fragment_silver_exchange, parent, attachToParent);
        // findChildViewById searches only the root's descendants and gives null for an id it does
        // not find.
        return new FragmentSilverExchangeBinding((LinearLayout) root,
                ViewBindings.findChildViewById(root, R.id.total_balance),
                ViewBindings.findChildViewById(root, R.id.text_gold_coins_balance),
                ViewBindings.findChildViewById(root, R.id.text_max_silver),
                ViewBindings.findChildViewById(root, R.id.button_exchange),
                ViewBindings.findChildViewById(root, R.id.exchange_amount_input));
    }
}
