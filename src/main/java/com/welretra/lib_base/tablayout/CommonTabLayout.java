/*
 * Builds a row of equal-width text tabs from TabItem titles, tracks which tab is current and can
 * put a count badge on any tab. setTabData rebuilds every tab view, and each tab is a
 * RelativeLayout whose child 0 is the title and child 1 is a MsgView badge. setCurrentTab,
 * getMsgView and the badge methods all find those two views by that child order. A click selects
 * the tab and tells the listener, if one is set, whether it was a new selection or a reselect.
 */
package com.welretra.lib_base.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welretra.lib_base.tablayout.widget.MsgView;

import java.util.ArrayList;

import ui.tab.TabItem;
import ui.tab.TabSelectionListener;

/**
 * A row of text tabs, the current one highlighted; each tab can show a count badge (showMsg).
 */
public class CommonTabLayout extends LinearLayout {
    /**
     * One RelativeLayout per tab, in the order of the data last given to setTabData.
     */
    private final ArrayList<View> tabs = new ArrayList<>();
    private TabSelectionListener listener;
    /**
     * Index of the highlighted tab; setCurrentTab stores any int without checking the range.
     */
    private int currentTab;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTabData(ArrayList<? extends TabItem> data) {
        // Old tabs are dropped from both the layout and the list, so indexes always match the new
        // data.
        removeAllViews();
        tabs.clear();
        for (int i = 0; i < data.size(); i++) {
            // A per-iteration copy, because the click lambda needs a value that does not change
            // with i.
            int position = i;
            RelativeLayout tab = new RelativeLayout(getContext());
            TextView title = new TextView(getContext());
            title.setText(data.get(i).getTabTitle());
            title.setGravity(Gravity.CENTER);
            title.setPadding(dp(12), dp(8), dp(12), dp(8));
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            tab.addView(title, titleParams);
            MsgView badge = new MsgView(getContext());
            badge.setTextColor(0xFFFFFFFF);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            badge.setVisibility(GONE);
            RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            badgeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            tab.addView(badge, badgeParams);
            // With no listener the tab is only highlighted. Clicking the current tab only reports
            // a reselect and does not recolor. Any other tab is highlighted first and then
            // reported.
            tab.setOnClickListener(v -> {
                if (listener == null) {
                    setCurrentTab(position);
                } else if (currentTab == position) {
                    listener.onTabReselect(position);
                } else {
                    setCurrentTab(position);
                    listener.onTabSelect(position);
                }
            });
            // Width 0 with weight 1 splits the row's width equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        // Clamps the previous index into the new range. For example, with currentTab 3 and two new
        // tabs, min(3, 1) gives 1. With no tabs, max(0, -1) gives 0.
        setCurrentTab(Math.min(currentTab, Math.max(0, tabs.size() - 1)));
    }

    public void setOnTabSelectListener(TabSelectionListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int position) {
        currentTab = position;
        // Recolors every title: full white for the chosen index, dimmed white for the others. A
        // position outside the range leaves all tabs dimmed.
        for (int i = 0; i < tabs.size(); i++) {
            TextView title = (TextView) ((RelativeLayout) tabs.get(i)).getChildAt(0);
            title.setTextColor(i == position ? 0xFFFFFFFF : 0x99FFFFFF);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return tabs.size();
    }

    /** The badge of the tab at position (the last tab for a position past it). */
    public MsgView getMsgView(int position) {
        // With no tabs there is no badge, so callers get null and showMsg and setMsgMargin do
        // nothing.
        if (tabs.isEmpty()) {
            return null;
        }
        // Child 1 is the badge added in setTabData.
        return (MsgView) ((RelativeLayout) tabs.get(Math.min(position, tabs.size() - 1))).getChildAt(1);
    }

    /** Shows a count on the badge of the tab at position ("99+" from 100 on). */
    public void showMsg(int position, int num) {
        MsgView badge = getMsgView(position);
        if (badge != null) {
            // A count of 100 shows "99+" and 99 shows "99". Zero still shows "0" and makes the
            // badge visible.
            badge.setText(num > 99 ? "99+" : String.valueOf(num));
            badge.setVisibility(VISIBLE);
        }
    }

    /** Moves the badge of the tab at position by the given dp, leftwards and downwards. */
    public void setMsgMargin(int position, float leftDp, float bottomDp) {
        MsgView badge = getMsgView(position);
        if (badge != null) {
            // These are the badgeParams set in setTabData, so the ALIGN_PARENT_END rule is kept
            // and only the margins change.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) badge.getLayoutParams();
            params.setMargins(dp(leftDp), 0, 0, dp(bottomDp));
            badge.setLayoutParams(params);
        }
    }

    private int dp(float value) {
        // Truncates toward zero. For example, 12 dp at density 1.5 gives 18 px, and 0.5 dp at
        // density 1.0 gives 0 px.
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
