/*
 * Handles a month chosen in the transaction history picker: joins the two selected items into
 * selectedMonth, refreshes the month label, clears the list, shows the loading state and asks the
 * view model for page 0 of the fragment's transaction type for that month.
 */
package com.jalvomex.module_user.fragment;

import app.util.PriceFormatter;

import android.util.Log;
import android.view.View;

import com.jalvomex.lib_common.pickerView.CustomPickerUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class TransactionHistoryPickerListener implements CustomPickerUtil.PickerSelectedListener {

    public final TransactionHistoryFragment fragment;

    public final List firstItems;

    public final List lastItems;

    public TransactionHistoryPickerListener(final TransactionHistoryFragment fragment, final ArrayList firstItems, final ArrayList lastItems) {
        this.fragment = fragment;
        this.firstItems = firstItems;
        this.lastItems = lastItems;
    }

    @Override
    public final void onDataSelected(int firstIndex, int lastIndex, View view) {
        Log.d("TransactionHistoryFragment", "onDataSelected: firstIndex: " + firstIndex + ", lastIndex: " + lastIndex);

        // With firstIndex 0 and lastIndex 2 the month is firstItems.get(0) + "-" +
        // lastItems.get(2); Locale.ENGLISH keeps the format independent of the device language.
        fragment.selectedMonth = String.format(Locale.ENGLISH, "%s-%s", firstItems.get(firstIndex), lastItems.get(lastIndex));
        fragment.binding.selectedMonthView.setText(PriceFormatter.formatMonthLabel(fragment.requireContext(), fragment.selectedMonth));
        fragment.adapter.setList(null);
        TransactionHistoryFragment.setLoadingVisible(fragment, true);
        // Reset to match the page 0 requested on the next line.
        fragment.pageNumber = 0;
        fragment.viewModel.loadTransactions(fragment.transactionType, 0, fragment.selectedMonth);
    }
}
