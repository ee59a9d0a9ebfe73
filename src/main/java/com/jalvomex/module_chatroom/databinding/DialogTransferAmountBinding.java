/*
 * Holds the root RelativeLayout, an amount EditText, a confirm Button and a close ImageView of the
 * dialog_transfer_amount layout. The inflate factory creates the tree, attaches it only on
 * request, looks up the three children by id and stores them. getRoot returns the stored root.
 */
package com.jalvomex.module_chatroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalvomex.module_chatroom.R;

public final class DialogTransferAmountBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final ImageView closeIcon;

    public DialogTransferAmountBinding(
            @NonNull RelativeLayout rootLayout,
            @NonNull EditText amountInput,
            @NonNull Button confirmButton,
            @NonNull ImageView closeIcon
    ) {
        this.rootLayout = rootLayout;
        this.amountInput = amountInput;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogTransferAmountBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here returns the layout's own root, sized with the parent's layout params,
        // instead of the parent.
        View root = inflater.inflate(R.layout.dialog_transfer_amount, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true makes this call throw a NullPointerException.
            parent.addView(root);
        }
        // A top element other than RelativeLayout makes this cast throw a ClassCastException.
        return new DialogTransferAmountBinding((RelativeLayout) root, root.findViewById(R.id.amount_input),
                root.findViewById(R.id.confirm_button), root.findViewById(R.id.close_icon));
    }
}
