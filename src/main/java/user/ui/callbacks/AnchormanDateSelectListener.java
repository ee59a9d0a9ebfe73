/*
 * Picker callback that joins the chosen year and month into a year-month string, pairs it with the
 * activity's current pager page, and posts that pair to the panel view model.
 */
package user.ui.callbacks;

import android.util.Log;
import android.view.View;

import com.jalvomex.lib_common.pickerView.CustomPickerUtil;
import com.jalvomex.module_user.activity.AnchormanPanelActivity;
import com.jalvomex.module_user.viewmodel.AnchormanPanelViewModel;
import com.welretra.lib_base.bean.CommonResult;
import com.welretra.lib_base.mvvm.livedata.UnPeekLiveData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择年月份后的回调
 */
public final class AnchormanDateSelectListener implements CustomPickerUtil.PickerSelectedListener {

    public final AnchormanPanelActivity activity;
    /**
     * Year and month labels, indexed by the picker's first and last wheel positions. An index past
     * the end of either list throws from List.get.
     */
    public final List yearItems;
    public final List monthItems;

    public AnchormanDateSelectListener(AnchormanPanelActivity activity,
                                       ArrayList yearItems,
                                       ArrayList monthItems) {
        this.activity = activity;
        this.yearItems = yearItems;
        this.monthItems = monthItems;
    }

    @Override
    public void onDataSelected(int firstIndex, int lastIndex, View view) {
        Log.d("AnchormanPanelActivity", "onDataSelected: firstIndex: " + firstIndex + ", lastIndex: " + lastIndex);
        // %s uses each item's toString as it is, so items Y and M give Y-M with no padding added.
        String currentDate = String.format(Locale.ENGLISH, "%s-%s", yearItems.get(firstIndex), monthItems.get(lastIndex));
        Log.d("AnchormanPanelActivity", "onDataSelected: currentDate: " + currentDate);
        AnchormanPanelViewModel viewModel = activity.mViewModel;
        CommonResult result = new CommonResult(activity.binding.viewPager.getCurrentItem(), currentDate);
        // The live data is created on first use, so the post below never hits a null field.
        if (viewModel.commonResult == null) {
            viewModel.commonResult = new UnPeekLiveData<>();
        }
        viewModel.commonResult.postValue(result);
    }
}
