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

import c0.a_2;

import com.jalvomex.lib_common.R;

import d0.b_2;

import f0.c_2;
import f0.e_2;

import java.util.List;

/**
 * Keeps the most recently built picker; the cancel and confirm handlers read this field when
 * clicked, so they act on whichever picker was built last.
 */
public class CustomPickerUtil {
    @SuppressLint("StaticFieldLeak")
    private static c_2<String> optionsPickerView;

    /**
     * Resolves the title string resource and delegates to the String overload.
     */
    public static void getPickerData(Context mContext, List<String> list, List<String> list2,
                                     int title, PickerSelectedListener listener) {
        getPickerData(mContext,list,list2,mContext.getString(title),listener);
    }

    public static void getPickerData(Context mContext, List<String> list, List<String> list2,
                                     String title, PickerSelectedListener listener) {
        // Only the first two selected indexes reach the caller and the third is dropped; with a
        // null listener the selection is ignored.
        b_2 optionsSelectListener = new b_2() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (listener != null) {
                    listener.onDataSelected(options1, option2, v);
                }
            }
        };
        a_2 builder = new a_2(1);
        builder.q = mContext;
        builder.a = optionsSelectListener;
        builder.o = R.layout.pickerview_custom_options;
        d0.a_2 customLayoutListener =
                new d0.a_2() {
                    @Override
                    public void customLayout(View v) {
                        // A null or empty title leaves the title text from the layout unchanged.
                        if (!TextUtils.isEmpty(title)){
                            TextView tvTitle = v.findViewById(R.id.tv_title);
                            tvTitle.setText(title);
                        }
                        v.findViewById(R.id.tv_cancel)
                                .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.a();
                            }
                        });
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                optionsPickerView.i();
                                optionsPickerView.a();
                            }
                        });
                    }
                };

        builder.d = customLayoutListener;
        builder.s = false;
        builder.w = true;
        builder.r = 2;
        optionsPickerView = new c_2<>(builder);
        c_2<String> mOptionsPickerView = optionsPickerView;
        e_2 pickerView = mOptionsPickerView.L;
        pickerView.e = false;
        pickerView.b.setAdapter(new b0.a_2(0, list));
        pickerView.b.setCurrentItem(0);
        if (list2 != null) {
            pickerView.c.setAdapter(new b0.a_2(0, list2));
        }
        // The second column keeps no adapter when list2 is null, and is hidden further down.
        pickerView.c.setCurrentItem(pickerView.c.getCurrentItem());
        pickerView.d.setCurrentItem(pickerView.d.getCurrentItem());

        pickerView.b.setIsOptions(true);
        pickerView.c.setIsOptions(true);
        pickerView.d.setIsOptions(true);

        // 第二列只在有数据时显示，第三列始终隐藏
        if (list2 == null) {
            pickerView.c.setVisibility(View.GONE);
        } else {
            pickerView.c.setVisibility(View.VISIBLE);
        }
        pickerView.d.setVisibility(View.GONE);
        // Runs when e is false, as set above, so all three wheels go back to index 0, overriding
        // the positions set earlier.
        PickerLayoutReset:
        {
            e_2 currentLayout = mOptionsPickerView.L;
            if (currentLayout != null) {
                if (!currentLayout.e) {
                    currentLayout.b.setCurrentItem(0);
                    currentLayout.c.setCurrentItem(0);
                    currentLayout.d.setCurrentItem(0);
                }
            }
        }
        // Stretches the content to full width with no side margins and anchors the dialog at the
        // bottom with a 30% dim.
        Dialog dialog = optionsPickerView.H;
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.b.setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DialogAnimation);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }

        // Color 0 is fully transparent in ARGB, so only the picker content shows.
        mOptionsPickerView.b.getRootView().setBackgroundColor(0);
        optionsPickerView.h();
    }

    public interface PickerSelectedListener {
        void onDataSelected(int selectType, int position, View view);
    }
}
