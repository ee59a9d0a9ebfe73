/* Stand-in for MagicIndicator (see MagicIndicator): a row of tab titles, one of them selected. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonNavigator extends HorizontalScrollView implements IPagerNavigator {
    private final LinearLayout titles;
    private CommonNavigatorAdapter adapter;
    private int selected = -1;
    private boolean adjust;

    public CommonNavigator(Context context) {
        super(context);
        titles = new LinearLayout(context);
        addView(titles);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
    }

    /** Titles share the whole width equally. */
    public void setAdjustMode(boolean adjust) {
        this.adjust = adjust;
        setFillViewport(adjust);
    }

    /**
     * This stub only hides or shows the scroll bar, unlike the library, where this flag keeps the
     * selected title scrolled toward the centre.
     */
    public void setEnablePivotScroll(boolean enable) {
        setHorizontalScrollBarEnabled(!enable);
    }

    @Override
    public void onAttachToMagicIndicator() {
        titles.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View title = (View) adapter.getTitleView(getContext(), i);
            if (adjust) {
                titles.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            } else {
                titles.addView(title);
            }
        }
        onPageSelected(0);
    }

    @Override
    public void onPageSelected(int position) {
        int count = titles.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) titles.getChildAt(i);
            if (i == position) {
                title.onSelected(i, count);
            } else if (i == selected) {
                title.onDeselected(i, count);
            }
        }
        selected = position;
    }

    /**
     * Empty in this stub, so titles only switch on onPageSelected, unlike the library, which
     * tracks the scroll offset for its titles and indicator.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
