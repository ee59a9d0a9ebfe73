package com.facebook.login;

import android.view.View;

import com.jalvomex.module_home.activity.RankingListActivity;
import com.jalvomex.module_home.databinding.ActivityRankingListBinding;

import navigator.TitleNavigatorAdapter;

/**
 * The rankings' period tabs (daily, weekly, month, all): the pager turns to that period's page.
 */
public final class RankingPeriodClickListener implements TitleNavigatorAdapter.OnTitleClickListener {

    public final RankingListActivity activity;

    public RankingPeriodClickListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(int position, View title) {
        ((ActivityRankingListBinding) activity.binding).viewPager.setCurrentItem(position, false);
    }
}
