/*
 * Checks the birthday picker built by TimePickerViewUtil. The test opens it in a host activity,
 * finds its DatePicker inside the latest dialog's view tree, sets a date, and confirms it. It then
 * checks that the callback received that same date and that the dialog closed.
 */
package com.jalvomex.lib_common.pickerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import com.jalvomex.lib_common.CommonTestSupport;
import com.jalvomex.lib_common.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TimePickerViewUtilTest {

    @Test
    public void theBirthdayPickerOpensEighteenYearsBackAndHandsOnTheConfirmedDay() {
        FragmentActivity host = CommonTestSupport.host();
        // The callback appends each confirmed Date here, so exactly one entry is expected after
        // one confirm.
        List<Date> chosen = new ArrayList<>();
        TimePickerViewUtil.getBirthdayDataPicker(host, chosen::add);
        // The picker is shown as a dialog, so it is found as the latest dialog Robolectric
        // recorded.
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView());
        // The picker opens on the year 18 years before the current year, read from the same
        // Calendar the test uses.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR) - 18, picker.getYear());

        // Month values are zero-based Calendar constants, so MARCH is passed rather than 3.
        picker.updateDate(2001, Calendar.MARCH, 9);
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Runs anything the confirm click posted to the main looper before the callback's result
        // is read.
        ShadowLooper.idleMainLooper();

        Calendar day = Calendar.getInstance();
        day.setTime(chosen.get(0));
        assertEquals(2001, day.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, day.get(Calendar.MONTH));
        assertEquals(9, day.get(Calendar.DAY_OF_MONTH));
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search that returns the first DatePicker in child order, or null if the tree
     * holds none.
     */
    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DatePicker found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
