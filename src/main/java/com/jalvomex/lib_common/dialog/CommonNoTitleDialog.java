/*
 * A confirm-only message dialog with no title. The constructor inflates and binds the views, so
 * setMessage and setConfirmButton write straight into them whether called before or after showing.
 * The cancelable and hideCloseButton flags are read only in onCreate, so they take effect only if
 * set before the first show. onCreate also clears the window background and sets the width to 80%
 * of the display. Confirm calls the listener first and then dismisses.
 */
package com.jalvomex.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.CommonDialogNoTitleConfirmOnlyBinding;

public class CommonNoTitleDialog extends Dialog implements View.OnClickListener {

    public boolean cancelable = false;
    public boolean hideCloseButton = false;

    public final CommonDialogNoTitleConfirmOnlyBinding binding;

    public View.OnClickListener confirmListener;

    public CommonNoTitleDialog(@NonNull Context context) {
        super(context, 0);

        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_no_title_confirm_only, null, false);
        // id follows each lookup so the exception names the first missing view; the root must also
        // be a ConstraintLayout for the cast when the binding is built.
        int id = R.id.button_confirm;
        Button confirmButton = ViewBindings.findChildViewById(view, id);
        if (confirmButton != null) {
            id = R.id.imageButton_close;
            ImageButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton != null) {
                id = R.id.tv_message;
                TextView messageText = ViewBindings.findChildViewById(view, id);
                if (messageText != null) {
                    binding = new CommonDialogNoTitleConfirmOnlyBinding((ConstraintLayout) view, confirmButton, closeButton, messageText);
                    return;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * A null listener makes confirm only dismiss.
     */
    public final void setConfirmButton(
            String confirmText,
            View.OnClickListener confirmListener) {
        binding.confirmButton.setText(confirmText);
        this.confirmListener = confirmListener;
    }

    /**
     * resId must name a string resource.
     */
    public final void setMessage(@StringRes int resId) {
        binding.messageText.setText(resId);
    }

    public final void setMessage(String message) {
        binding.messageText.setText(message);
    }

    @Override
    public void onClick(final View view) {
        if (view == binding.closeButton) {
            dismiss();
        } else if (view == binding.confirmButton) {
            // The listener runs while the dialog is still showing and dismiss follows it.
            if (confirmListener != null) {
                confirmListener.onClick(view);
                dismiss();
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        setCancelable(cancelable);

        /* 设定属性 */
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        Point point = new Point();
        d.getSize(point);
        p.width = (int) (point.x * 0.8);

        ImageButton close = findViewById(R.id.imageButton_close);
        close.setOnClickListener(this);
        // GONE hides the button and frees its space; the dialog can then be closed only by
        // confirm, or by the back key if cancelable was set.
        binding.closeButton.setVisibility(hideCloseButton ? View.GONE : View.VISIBLE);
        if (!hideCloseButton) {
            binding.closeButton.setOnClickListener(this);
        }

        binding.confirmButton.setOnClickListener(this);
    }
}
