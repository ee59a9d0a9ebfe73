/*
 * Shows a bottom-anchored year-month-day picker dialog whose selectable range ends at today and
 * whose initial position comes from a given date, or today when that date is null.
 * getBirthdayDataPicker and the two-argument overload only choose that initial date and delegate
 * to the three-argument method, which builds a fresh picker on each call. The picker is kept in a
 * static field that the custom cancel and confirm handlers read, so those handlers act on the most
 * recently built picker. Confirm calls returnData, delivering the selected Date to the TimePicker
 * callback, and then dismisses.
 */
package com.jalvomex.lib_common.pickerView;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvomex.lib_common.R;

import java.util.Calendar;
import java.util.Date;

public class TimePickerViewUtil {
    private static TimePickerView pvTime;

    /**
     * Starts the wheels 18 years before now: if today is the 5th day of some month in year Y, the
     * picker opens on that month and day in year Y minus 18.
     */
    public static void getBirthdayDataPicker(Context mContext, TimePicker timePicker) {
        Date date = new Date(System.currentTimeMillis());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, -18);
        getTimePickerData(mContext, timePicker, calendar.getTime());
    }

    public static void getTimePickerData(Context mContext, TimePicker timePicker, Date date) {
        //时间选择器
        if (date == null) date = new Date(System.currentTimeMillis());
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(date);
        int year = selectedDate.get(Calendar.YEAR);
        int month = selectedDate.get(Calendar.MONTH);
        int day = selectedDate.get(Calendar.DAY_OF_MONTH);
        selectedDate.set(year, month, day);
        Calendar startDate = Calendar.getInstance();
        startDate.set(1900, 1, 1);
        // The end of the range is today, so dates after today cannot be chosen.
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date(System.currentTimeMillis()));
        year = endDate.get(Calendar.YEAR);
        month = endDate.get(Calendar.MONTH);
        day = endDate.get(Calendar.DAY_OF_MONTH);
        endDate.set(year, month, day);
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A null TimePicker makes confirm only close the dialog.
                if (timePicker != null) timePicker.onTimeSelect(date);
            }
        };
        CustomListener customLayoutListener =
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        v.findViewById(R.id.tv_cancel)
                                .setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Uses the static field, so it dismisses the picker built
                                        // most recently.
                                        pvTime.dismiss();
                                    }
                                });
                        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData has to come before dismiss so the date on the wheels
                                // reaches onTimeSelect.
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                    }
        };
        // Unlike the options picker, tapping outside this dialog closes it, and no date is
        // delivered because returnData is only called from confirm.
        pvTime = new TimePickerBuilder(mContext, listener)
                .setDate(selectedDate)
                .setLayoutRes(R.layout.pickerview_time_options, customLayoutListener)
                // 只显示年、月、日
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel(mContext.getString(R.string.year), mContext.getString(R.string.moon), mContext.getString(R.string.day), null, null, null)
                .isDialog(true)
                .setRangDate(startDate, endDate)
                .setOutSideCancelable(true)
                .build();
        // In dialog mode the container is stretched to full width with no side margins and pinned
        // to the bottom, and the window dims what lies behind it by 0.3.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.DialogAnimation); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Opens on today's date.
     */
    public static void getTimePickerData(Context mContext, TimePicker timePicker) {
        getTimePickerData(mContext, timePicker, null);
    }

    public interface TimePicker {
        /**
         * Receives the date on the wheels when confirm is pressed.
         */
        void onTimeSelect(Date date);
    }
}
