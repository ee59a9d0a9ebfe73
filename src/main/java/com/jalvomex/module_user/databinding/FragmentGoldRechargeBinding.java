/*
 * Keeps the views of a recharge screen, a LinearLayout root with a RecyclerView and an amount
 * text, as final fields set by the constructor. getRoot returns the root. The class has no inflate
 * or bind method, so the views come from the caller.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentGoldRechargeBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView amountText;

    public FragmentGoldRechargeBinding(@NonNull LinearLayout root,
        @NonNull RecyclerView recyclerView, @NonNull TextView amountText) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.amountText = amountText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

}
