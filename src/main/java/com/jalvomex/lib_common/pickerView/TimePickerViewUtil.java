package com.jalvomex.lib_common.pickerView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import c0.a_2;

import com.jalvomex.lib_common.R;

import d0.c_2;

import f0.d_2;

import java.util.Calendar;
import java.util.Date;

/**
 * The cancel and confirm handlers read this field when clicked, so a later call rebinds them to
 * the newest picker.
 */
public class TimePickerViewUtil {
    private static d_2 pvTime;

    /**
     * Starts the picker 18 years before now, e.g. a call made in 2030 opens on the same day in
     * 2012.
     */
    public static void getBirthdayDataPicker(Context mContext, TimePicker timePicker) {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -18);
        getTimePickerData(mContext, timePicker, calendar.getTime());
    }

    /**
     * A null date falls back to the current moment, and a null timePicker means the selection is
     * ignored.
     */
    public static void getTimePickerData(Context mContext, TimePicker timePicker, Date date) {
        //时间选择器
        if (date == null) date = new Date(System.currentTimeMillis());
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        // Only year, month and day are written back, so the time of day from date stays as it was.
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        selectedDate.set(year, month, day);
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this is 1 February 1900; the time fields keep the
        // current time.
        startDate.set(1900, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // endDate is today, with the current time of day.
        endDate.setTime(new Date(System.currentTimeMillis()));
        year = endDate.get(Calendar.YEAR);
        month = endDate.get(Calendar.MONTH);
        day = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(year, month, day);
        c_2 listener = new c_2() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (timePicker != null) timePicker.onTimeSelect(date);
            }
        };
        a_2 builder = new a_2(2);
        builder.q = mContext;
        builder.b = listener;
        builder.f = selectedDate;
        builder.o = R.layout.pickerview_time_options;
        d0.a_2 customLayoutListener =
                new d0.a_2() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_cancel)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pvTime.a();
                                    }
                                });
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.i();
                                pvTime.a();
                            }
                        });
                    }
        };
        builder.d = customLayoutListener;
        // 只显示年、月、日
        builder.e = new boolean[]{true, true, true, false, false, false};
        // The labels for hour, minute and second are null because those columns are turned off in
        // builder.e.
        builder.i = mContext.getString(R.string.year);
        builder.j = mContext.getString(R.string.moon);
        builder.k = mContext.getString(R.string.day);
        builder.l = null;
        builder.m = null;
        builder.n = null;
        builder.s = true;
        builder.c = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        builder.v = 5;
        builder.r = 2f;
        builder.g = startDate;
        builder.h = endDate;
        builder.w = true;
        pvTime = new d_2(builder);
        Dialog mDialog = pvTime.H;
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.b.setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DialogAnimation); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.h();
    }

    public static void getTimePickerData(Context mContext, TimePicker timePicker) {
        getTimePickerData(mContext, timePicker, null);
    }

    public interface TimePicker {
        void onTimeSelect(Date date);
    }
}
