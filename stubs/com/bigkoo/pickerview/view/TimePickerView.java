/*
 * Stand-in for Android-PickerView (com.contrarywind, not on Maven Central): a date picker in a dialog, the caller's
 * layout above the platform's year, month and day spinners (no calendar), kept within the builder's range.
 */
package com.bigkoo.pickerview.view;

import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder builder;
    private final DatePicker datePicker;

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.outSideCancelable, builder.layoutRes);
        this.builder = builder;
        datePicker = new DatePicker(builder.context, null, 0, android.R.style.Widget_DatePicker);
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        datePicker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        setColumns(datePicker, builder.customListener);
    }

    /** Hands the chosen day to the builder's listener. */
    public void returnData() {
        if (builder.listener != null) {
            Calendar chosen = Calendar.getInstance();
            chosen.clear();
            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            builder.listener.onTimeSelect(chosen.getTime(), contentContainer);
        }
    }
}
