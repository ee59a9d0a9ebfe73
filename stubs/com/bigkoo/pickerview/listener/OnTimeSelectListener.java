/* Stand-in for Android-PickerView (com.contrarywind, not on Maven Central): hears the date a time picker confirms. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
