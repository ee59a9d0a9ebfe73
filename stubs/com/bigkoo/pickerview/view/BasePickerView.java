/*
 * Stand-in for Android-PickerView (com.contrarywind, not on Maven Central): the dialog both pickers show, the
 * caller's layout above the picker's columns.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.listener.CustomListener;

public class BasePickerView {
    protected final Dialog dialog;
    protected final ViewGroup contentContainer;
    private final View customView;

    BasePickerView(Context context, boolean cancelable, int layoutRes) {
        dialog = new Dialog(context);
        dialog.setCancelable(cancelable);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        customView = LayoutInflater.from(context).inflate(layoutRes, content, false);
        content.addView(customView);
        contentContainer = content;
    }

    /** Puts the columns, on white, below the caller's layout, then hands the caller its layout to bind. */
    void setColumns(View columns, CustomListener customListener) {
        columns.setBackgroundColor(Color.WHITE);
        contentContainer.addView(columns);
        dialog.setContentView(contentContainer);
        if (customListener != null) {
            customListener.customLayout(customView);
        }
    }

    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
