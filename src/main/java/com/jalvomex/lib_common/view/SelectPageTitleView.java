/*
 * A pager title view for the indicator that switches its text size, in sp, between two values as
 * its tab is selected or deselected.
 */
package com.jalvomex.lib_common.view;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class SelectPageTitleView extends SimplePagerTitleView {

    /**
     * Both sizes start at 0 and are applied in sp on each selection change, so the setters must
     * run before the indicator first selects or deselects this title.
     */
    public float selectedTextSize;
    public float normalTextSize;

    public SelectPageTitleView(Context context) {
        super(context);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedTextSize);
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
    }

    public void setNormalTextSize(float normalTextSize) {
        this.normalTextSize = normalTextSize;
    }

    public interface TabSelectListener {
    }

    public void setTabSelectListener(TabSelectListener tabSelectListener) {
    }
}
