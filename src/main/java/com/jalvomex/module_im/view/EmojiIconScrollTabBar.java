package com.jalvomex.module_im.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import chatui.TabScrollRunnable;

/** The tabs of the emoji groups under the emoji panel; a tapped tab shows its group. */
public class EmojiIconScrollTabBar extends FrameLayout {
    public OnTabSelectedListener tabListener;
    public final HorizontalScrollView scrollView;
    public final LinearLayout tabContainer;

    /** The emoji panel that shows the group of a selected tab (EmojiPanelTabListener). */
    public interface OnTabSelectedListener {
    }

    public EmojiIconScrollTabBar(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        tabContainer = new LinearLayout(context);
        scrollView.addView(tabContainer);
        addView(scrollView);
    }

    public void addTab(int iconRes) {
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        ImageView tab = new ImageView(getContext());
        tab.setImageResource(iconRes);
        tab.setOnClickListener(new EmojiTabClickListener(this, tabContainer.getChildCount()));
        tabContainer.addView(tab, new LinearLayout.LayoutParams(size, size));
    }

    /** Marks a tab as the shown one and scrolls it into view. */
    public void selectedTab(int position) {
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            tabContainer.getChildAt(i).setSelected(i == position);
        }
        scrollView.post(new TabScrollRunnable(this, position));
    }
}
