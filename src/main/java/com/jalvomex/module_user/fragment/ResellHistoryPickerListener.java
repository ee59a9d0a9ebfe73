/*
 * Handles a month chosen in the resell history picker: the two selected items are joined into
 * selectedMonth, the header label is rebuilt from it, and the list is emptied and reloaded from
 * page 0 through the fragment's loadData.
 */
package com.jalvomex.module_user.fragment;

import app.util.PriceFormatter;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.jalvomex.lib_common.pickerView.CustomPickerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ResellHistoryPickerListener implements CustomPickerUtil.PickerSelectedListener {
  public final ResellHistoryFragment fragment;
  public final List firstItems;
  public final List lastItems;
  public ResellHistoryPickerListener(final ResellHistoryFragment outterClass,
      final ArrayList arrayList,
      final ArrayList arrayList2) {
    fragment = outterClass;
    firstItems = arrayList;
    lastItems = arrayList2;
  }
  @Override
  public final void onDataSelected(int firstIndex, int lastIndex, View view) {
    Log.d("ResellHistoryFragment", "onDataSelected: firstIndex: " + firstIndex + ", lastIndex: " + lastIndex);
    // Example: firstIndex 1 and lastIndex 3 give firstItems.get(1) + "-" + lastItems.get(3); an
    // index outside either list throws IndexOutOfBoundsException.
    fragment.selectedMonth = String.format(Locale.ENGLISH, "%s-%s", firstItems.get(firstIndex), lastItems.get(lastIndex));
    TextView textView = fragment.binding.selectedMonthView;
    textView.setText(PriceFormatter.formatMonthLabel(fragment.requireContext(), fragment.selectedMonth));
    // Emptying the list and resetting pageNumber keeps rows of the previous month from mixing with
    // the new results.
    fragment.adapter.setList(null);
    fragment.pageNumber = 0;
    fragment.loadData();
  }
}
