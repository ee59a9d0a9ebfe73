/*
 * Centered dialog where the user types a whole-number amount to send to a fixed recipient. A text
 * watcher keeps the amount field in step with the input. The confirm button and the keyboard's
 * send or go action both call submitAmount, which either shows a failure toast for a zero amount
 * or swaps this dialog for a TransferConfirmDialog carrying the recipient and amount. Tapping the
 * root layout or the close icon only dismisses it.
 */
package com.jalvomex.module_chatroom.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.jalvomex.lib_common.dialog.TransferConfirmDialog;
import com.jalvomex.module_chatroom.R;
import com.jalvomex.module_chatroom.databinding.DialogTransferAmountBinding;
import com.welretra.lib_base.bean.user_bean.UserBean;
import com.welretra.lib_base.mvvm.dialog.BaseDialogFragment;
import com.welretra.lib_base.utils.ToastUtils;

import util.AppContext;

public class TransferAmountDialog extends BaseDialogFragment {
    /**
     * Handed unchanged to the confirm dialog in submitAmount.
     */
    public final UserBean recipient;

    public TransferAmountDialog(@NonNull UserBean recipient) {
        this.recipient = recipient;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gravity is set in onCreate, before any view exists.
        setGravity(Gravity.CENTER);
    }

    /**
     * Assigned in onCreateView; every listener set in onViewCreated depends on it being non-null.
     */
    public DialogTransferAmountBinding binding;

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTransferAmountBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * Last value parsed from the input, where 0 means no usable amount. Only digit-only text is
     * parsed, so it is never negative.
     */
    public int amount;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 点击空白处取消
            }
        });

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss(); // 点击关闭按钮
            }
        });
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The red colour is only a visual warning. "05" turns red but still parses to 5
                // and can be submitted, while "0" turns red and leaves amount at 0.
                if (text.startsWith("0")) {
                    binding.amountInput.setTextColor(Color.RED);
                } else {
                    binding.amountInput.setTextColor(ContextCompat.getColor(AppContext.getContext(), R.color.dummy_black));
                }
                // Text with any non-digit character, such as "1.5", skips parsing and sets
                // amount to 0.
                if (TextUtils.isDigitsOnly(text)) {
                    try {
                        // For example, "2147483648" exceeds the int range, throws here, and leaves
                        // amount at 0.
                        amount = Integer.parseInt(text);
                    } catch (NumberFormatException ignored) {
                        // empty or out-of-range input must not keep the previous amount
                        amount = 0;
                    }
                } else {
                    amount = 0;
                }
            }
        });
        binding.amountInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only send and go submit the amount. Returning true marks every editor action as
                // handled, including ones that do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_GO) {
                    submitAmount(TransferAmountDialog.this);
                }
                return true;
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAmount(TransferAmountDialog.this);
            }
        });
    }

    /**
     * Static helper that reads the dialog's state. An amount of 0 covers empty, non-digit,
     * overflowing and "0" input, and all of these get the toast.
     */
    public static void submitAmount(TransferAmountDialog dialog) {
        if (dialog.amount == 0) {
            ToastUtils.showFailed(dialog.getString(R.string.please_enter_transfer_amount));
        } else {
            // This dialog is dismissed before the confirm dialog is shown on the same parent
            // fragment manager, under the tag "TransferAmountDialog".
            dialog.dismiss();
            TransferConfirmDialog confirmDialog = new TransferConfirmDialog(dialog.recipient, dialog.amount);
            confirmDialog.show(dialog.getParentFragmentManager(), "TransferAmountDialog");
        }
    }

}
