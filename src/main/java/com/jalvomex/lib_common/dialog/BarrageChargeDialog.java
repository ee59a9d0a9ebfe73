/*
 * Shows a non-cancelable confirmation dialog before a barrage message is sent, and lets the user
 * tick a "don't remind again" box. Pressing confirm saves that choice to shared preferences,
 * closes the dialog through the input bar, clears the input, marks a send in progress, and asks
 * the input bar's view model to send the pending text for its room. The confirm button does
 * nothing until setActionCallbackListener has supplied a callback.
 */
package com.jalvomex.lib_common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jalvomex.lib_common.databinding.DialogBarrageChargeBinding;
import com.jalvomex.lib_common.view.MessageInputBar;

import util.AppComponents;
import inputbar.BarrageChargeListener;

public class BarrageChargeDialog extends AlertDialog {
    /**
     * Starts false and flips on each tap of the box. It is written to preferences only when
     * confirm is pressed, so closing the dialog discards the choice.
     */
    private boolean isChecked;
    protected DialogBarrageChargeBinding mBinding;
    protected ActionCallback mActionCallbackListener;

    public interface ActionCallback {

    }

    public BarrageChargeDialog(@NonNull Context context) {
        super(context);
        // The binding is inflated here rather than in onCreate, so it exists before setContentView
        // needs its root.
        mBinding = DialogBarrageChargeBinding.inflate(LayoutInflater.from(context));
    }

    public BarrageChargeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mBinding = DialogBarrageChargeBinding.inflate(LayoutInflater.from(context));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(mBinding.rootLayout);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The back key and outside taps do not close the dialog; only the close button or confirm
        // does.
        setCancelable(false);

        // 决定Dialog宽度
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        Point point = new Point();
        d.getSize(point);
        // Width is 80% of the display width, truncated: on a 1080 px wide display that gives 864.
        p.width = (int) (point.x * 0.8);


        // 关闭弹窗
        mBinding.closeButton.setOnClickListener(view -> dismiss());

        // 不再提示
        mBinding.checkBoxView.setOnClickListener(view -> {
            isChecked = !isChecked;
            mBinding.checkBoxImage.setSelected(isChecked);
        });

        // 确认并发送弹幕
        mBinding.confirmButton.setOnClickListener(view -> {
            if (mActionCallbackListener != null) {
                // The callback is cast to BarrageChargeListener to reach its input bar, which owns
                // the dialog, the room id and the pending text.
                BarrageChargeListener listener = (BarrageChargeListener) mActionCallbackListener;
                AppComponents.getInstance().preferences.edit().putBoolean("disable_barrage_warning", isChecked).apply();
                MessageInputBar inputBar = listener.inputBar;
                inputBar.barrageChargeDialog.dismiss();
                inputBar.resetInput();
                inputBar.sendingBarrage = true;
                inputBar.viewModel.requestSendBarrageMessage(inputBar.roomId, inputBar.pendingBarrageText);
            }
        });
    }

    public void setActionCallbackListener(ActionCallback callback) {
        // A null callback is ignored, so any callback set earlier stays in place.
        if (callback != null) {
            mActionCallbackListener = callback;
        }
    }
}
