/*
 * A message dialog configured through public fields: title, message, confirm text, listener,
 * whether it can be cancelled and whether the close button shows. onCreate reads all of them once,
 * so they must be set before the first show; later changes do not reach the views. Confirm
 * dismisses and then passes the clicked button to the listener.
 */
package com.jalvomex.lib_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalvomex.lib_common.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    public boolean cancelable = false;
    public boolean showCloseButton = true;

    public String title;
    public String confirmText;
    public String message;

    public View.OnClickListener confirmListener;

    public CommonDialog(@NonNull Context context) {
        super(context, 0);
    }

    @Override
    public void onClick(View view) {
        // Views are matched by resource ID because no binding is kept here.
        if (view.getId() == R.id.imageButton_close) {
            dismiss();
        } else if (view.getId() == R.id.button_confirm) {
            dismiss();
            if (confirmListener != null) {
                confirmListener.onClick(view);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.system_dialog);

        getWindow().setBackgroundDrawable(new ColorDrawable(0));

        // The default is false, so the back key and outside taps are ignored unless the caller
        // sets cancelable first.
        setCancelable(cancelable);

        /* 设定属性 */
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //为获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); //获取对话框当前的参数值
        Point point = new Point();
        d.getSize(point);
        // 80% of the display width; for example, 720 pixels gives 576.
        p.width = (int) (point.x * 0.8);

        ImageButton close = findViewById(R.id.imageButton_close);
        if (showCloseButton) {
            close.setVisibility(View.VISIBLE);
            close.setOnClickListener(this);
        } else {
            // When hidden, the button takes no space and gets no listener.
            close.setVisibility(View.GONE);
        }

        ((TextView) findViewById(R.id.tv_message)).setText(message);
        ((TextView) findViewById(R.id.tv_dialog_title)).setText(title);

        Button confirm = findViewById(R.id.button_confirm);
        confirm.setText(confirmText);
        confirm.setOnClickListener(this);
    }
}
