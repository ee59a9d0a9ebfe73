/*
 * A two-choice dialog whose views are looked up and bound in the constructor, so callers can set
 * title and message text through the public binding and set the listener before showing it.
 * onCreate attaches that binding, makes the window background transparent, blocks cancelling by
 * back key or outside tap, and sets the width to 80% of the display. Each button dismisses first;
 * confirm and refuse then call the listener, while the close button calls neither callback.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.jalvomex.lib_common.R;
import com.jalvomex.lib_common.databinding.CommonDialogChoiceBinding;

public class CommonChoiceDialog extends Dialog implements View.OnClickListener {

    public interface ChoiceListener {
        void onConfirm();

        void onRefuse();
    }

    /**
     * Assigned only on the constructor's success path; a missing view throws instead, so a
     * constructed dialog has every bound view.
     */
    public final CommonDialogChoiceBinding binding;

    /**
     * May be null, in which case the buttons only dismiss.
     */
    public ChoiceListener listener;

    public CommonChoiceDialog(@NonNull Context context) {
        super(context);

        View view = LayoutInflater.from(context).inflate(R.layout.common_dialog_choice, null, false);
        // id follows each lookup, so the exception names the view that was missing.
        int id = R.id.close_button;
        ImageButton closeButton = ViewBindings.findChildViewById(view, id);
        if (closeButton != null) {
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton != null) {
                id = R.id.refuse_button;
                TextView refuseButton = ViewBindings.findChildViewById(view, id);
                if (refuseButton != null) {
                    id = R.id.tv_message;
                    TextView messageText = ViewBindings.findChildViewById(view, id);
                    if (messageText != null) {
                        id = R.id.tv_title;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            binding = new CommonDialogChoiceBinding((RelativeLayout) view, closeButton, confirmButton, refuseButton, messageText, titleText);
                            return;
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.closeButton) {
            dismiss();
        } else if (v == binding.confirmButton) {
            // The dialog is dismissed before the listener runs, on both confirm and refuse.
            dismiss();

            if (listener != null) {
                listener.onConfirm();
            }
        } else if (v == binding.refuseButton) {
            dismiss();

            if (listener != null) {
                listener.onRefuse();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(binding.getRoot());

        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // With cancelling off, only the three buttons close the dialog.
        setCancelable(false);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        Point point = new Point();
        d.getSize(point);
        // For example, a 1080-pixel-wide display gives 864; the cast drops any fraction.
        p.width = (int) (point.x * 0.8); //宽度设置为屏幕的0.8

        binding.closeButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);
        binding.refuseButton.setOnClickListener(this);
    }
}
