/*
 * Confirmation dialog for sending coins to another user. It shows the amount and the recipient's
 * avatar and nickname, and on confirm asks TransferConfirmViewModel to send the coins. The view
 * model is created and observed in onCreate, the binding is built by hand in onCreateView, and
 * onViewCreated fills the views and wires the clicks, so binding stays null until the view exists.
 * A success message is toasted and closes the dialog, while a failure re-enables the confirm
 * button. Amount and recipient survive re-creation through the saved state.
 */
package com.jalvomex.lib_common.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import app.util.NumberFormatUtils;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.DialogTransferConfirmBinding;
import com.jalvomex.lib_common.view.CommonRoundedAvatarView;
import com.jalvomex.lib_common.viewmodel.TransferConfirmViewModel;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;
import com.welretra.lib_base.utils.ToastUtils;

public class TransferConfirmDialog extends BaseDialogFragment {
    /**
     * Coin count, formatted with formatAmount for display and passed unchanged to the send
     * request.
     */
    public int amount;
    public UserBean recipient;
    public DialogTransferConfirmBinding binding;
    public TransferConfirmViewModel viewModel;

    public TransferConfirmDialog(@NonNull UserBean recipient, int amount) {
        this.amount = amount;
        this.recipient = recipient;
    }

    /**
     * Used when the system re-creates the dialog. The amount and recipient are restored from the
     * saved state.
     */
    public TransferConfirmDialog() {
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            amount = savedInstanceState.getInt("amount");
            // Restores what onSaveInstanceState wrote. Without it, a re-created dialog would have
            // amount 0 and a null recipient, and onViewCreated dereferences recipient.
            recipient = (UserBean) savedInstanceState.getSerializable("recipient");
        }
        setGravity(Gravity.CENTER);
        // Scoped to this dialog rather than the activity, so each dialog instance gets its own
        // view model.
        viewModel = new ViewModelProvider(this).get(TransferConfirmViewModel.class);
        // Observed with the fragment as owner, which can be before any view exists; this is why
        // the failure observer below checks binding for null.
        viewModel.getSendCoinsResultLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.showSucceed(s);
                dismiss();
            }
        });
        // Two observers watch the same failure LiveData. The second re-enables the confirm button,
        // undoing the disable done on click, so the user can retry.
        viewModel.getFailedMessage().observe(this, new FailedMessageObserver());
        viewModel.getFailedMessage().observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                if (binding != null) {
                    binding.buttonConfirm.setEnabled(true);
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("amount", amount);
        outState.putSerializable("recipient", recipient);
    }

    @Override
    public final @Nullable View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_transfer_confirm, container, false);
        // Binds the child views, reporting the first one that is missing
        int id = R.id.button_confirm;
        Button buttonConfirm = (Button) ViewBindings.findChildViewById(view, id);
        if (buttonConfirm != null) {
            id = R.id.close_button;
            ImageView closeButton = (ImageView) ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
                id = R.id.transfer_amount_text;
                TextView transferAmountText = (TextView) ViewBindings.findChildViewById(view, id);
                if (transferAmountText != null) {
                    id = R.id.user_avatar;
                    CommonRoundedAvatarView userAvatar = (CommonRoundedAvatarView) ViewBindings.findChildViewById(view,
                            id);
                    if (userAvatar != null) {
                        id = R.id.user_nickname;
                        TextView userNickname = (TextView) ViewBindings.findChildViewById(view, id);
                        if (userNickname != null) {
                            // The layout root is cast to RelativeLayout, so the layout's root
                            // element must be one.
                            RelativeLayout rootView = (RelativeLayout) view;
                            binding = new DialogTransferConfirmBinding(rootView, buttonConfirm, closeButton,
                                    transferAmountText, userAvatar, userNickname);
                            return rootView;
                        }
                    }
                }
            }
        }
        // id still holds the last id searched, which is the missing view's, and getResourceName
        // turns it into a readable name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tapping the root view or the close button dismisses the dialog without sending anything.
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.transferAmountText.setText(getString(
                R.string.transfer_coins_amount_tip,
                NumberFormatUtils.formatAmount(amount))
        );
        // recipient must be non-null here; after re-creation it comes from the saved state.
        binding.userAvatar.bindAvatar(recipient.getAvatarUrl(), recipient.getFrameUrl());
        binding.userNickname.setText(recipient.getNickName());
        binding.buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the recipient's user number, not the user ID. The button stays disabled
                // until the request fails.
                v.setEnabled(false);
                // Reads amount and recipient at click time, so the values restored after
                // re-creation are the ones sent.
                viewModel.requestSendGoldCoins(recipient.getUserNumber(), amount);
            }
        });
    }
}
