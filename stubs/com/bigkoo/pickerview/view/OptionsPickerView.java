/*
 * Stand-in for Android-PickerView (com.contrarywind, not on Maven Central): an options picker in a dialog, the
 * caller's layout above up to three columns (NumberPickers) of independent options.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder builder;
    private final NumberPicker[] wheels = new NumberPicker[3];

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, builder.outSideCancelable, builder.layoutRes);
        this.builder = builder;
        LinearLayout columns = new LinearLayout(builder.context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new NumberPicker(builder.context);
            wheels[i].setVisibility(View.GONE);
            columns.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        setColumns(columns, builder.customListener);
    }

    /** Columns that do not depend on each other; a null list hides its column. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        List<?>[] all = {options1, options2, options3};
        for (int i = 0; i < wheels.length; i++) {
            NumberPicker wheel = wheels[i];
            if (all[i] == null || all[i].isEmpty()) {
                wheel.setVisibility(View.GONE);
                continue;
            }
            String[] labels = new String[all[i].size()];
            for (int j = 0; j < labels.length; j++) {
                labels[j] = String.valueOf(all[i].get(j));
            }
            wheel.setDisplayedValues(null);
            wheel.setMinValue(0);
            wheel.setMaxValue(labels.length - 1);
            wheel.setDisplayedValues(labels);
            wheel.setValue(0);
            wheel.setVisibility(View.VISIBLE);
        }
    }

    public void setSelectOptions(int option1, int option2) {
        wheels[0].setValue(option1);
        wheels[1].setValue(option2);
    }

    /** Hands the chosen position of each column to the builder's listener. */
    public void returnData() {
        if (builder.listener != null) {
            builder.listener.onOptionsSelect(wheels[0].getValue(), wheels[1].getValue(), wheels[2].getValue(), contentContainer);
        }
    }
}
