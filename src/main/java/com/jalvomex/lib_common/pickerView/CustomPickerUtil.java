/*
 * Shows a bottom-anchored options picker dialog with up to two independent wheels built from
 * string lists, using a custom layout whose cancel and confirm views drive the picker. Each call
 * builds a fresh picker and stores it in a static field that the click handlers read, so those
 * handlers act on the most recently built picker. Confirm first calls returnData, which delivers
 * the wheel indexes to the select listener, and then dismisses the dialog; cancel only dismisses
 * it. The int-title overload resolves a string resource and delegates to the String overload.
 */
package com.jalvomex.lib_common.pickerView;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalvomex.lib_common.R;

import java.util.List;

public class CustomPickerUtil {
    @SuppressLint("StaticFieldLeak")
    private static OptionsPickerView<String> optionsPickerView;

    public static void getPickerData(Context mContext, List<String> list, List<String> list2,
                                     int title, PickerSelectedListener listener) {
        // The int is a string resource id, resolved through the given context before delegating.
        getPickerData(mContext,list,list2,mContext.getString(title),listener);
    }

    public static void getPickerData(Context mContext, List<String> list, List<String> list2,
                                     String title, PickerSelectedListener listener) {
        // Forwards the first and second wheel indexes as selectType and position; the third index
        // is dropped because the third wheel gets no data. A null listener turns selection into a
        // no-op.
        OnOptionsSelectListener optionsSelectListener = new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onDataSelected(options1, option2, v);
                }
            }
        };
        CustomListener customLayoutListener =
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // A null or empty title leaves the layout's own title text unchanged.
                        if (!TextUtils.isEmpty(title)){
                            TextView tvTitle = v.findViewById(R.id.tv_title);
                            tvTitle.setText(title);
                        }
                        v.findViewById(R.id.tv_cancel)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the static field rather than a captured local, so it
                                // dismisses whichever picker was built last.
                                optionsPickerView.dismiss();
                            }
                        });
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData has to run before dismiss so the current wheel
                                // positions reach onOptionsSelect.
                                optionsPickerView.returnData();
                                optionsPickerView.dismiss();
                            }
                        });
                    }
                };

        // Outside taps do not cancel this dialog, so a tap beside the sheet leaves it open.
        optionsPickerView = new OptionsPickerBuilder(mContext, optionsSelectListener)
                .setLayoutRes(R.layout.pickerview_custom_options, customLayoutListener)
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        OptionsPickerView<String> mOptionsPickerView = optionsPickerView;
        // 第二列只在有数据时显示，第三列始终隐藏
        mOptionsPickerView.setNPicker(list, list2, null);
        // All wheels start at index 0.
        mOptionsPickerView.setSelectOptions(0, 0);
        // Only in dialog mode is there a dialog to restyle; the container is stretched to full
        // width with zero side margins and pinned to the bottom.
        Dialog dialog = optionsPickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DialogAnimation);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // Dims the content behind the sheet by 0.3 on the 0 to 1 scale.
                dialogWindow.setDimAmount(0.3f);
            }
        }

        // Color 0 is fully transparent, clearing the root view's background so only the custom
        // layout draws.
        mOptionsPickerView.getDialogContainerLayout().getRootView().setBackgroundColor(0);
        optionsPickerView.show();
    }

    public interface PickerSelectedListener {
        /**
         * Receives the first wheel index as selectType and the second as position, both
         * zero-based.
         */
        void onDataSelected(int selectType, int position, View view);
    }
}
