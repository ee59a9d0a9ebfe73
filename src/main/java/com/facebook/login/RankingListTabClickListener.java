/*
 * Switches the rankings screen between its two lists when a top tab is clicked. The second
 * indicator is moved to the clicked tab, and the pager gets a new adapter over the activity's date
 * or top fragments, then returns to the index it showed before.
 */
package com.facebook.login;

import android.view.View;

import com.jalvomex.module_home.activity.RankingListActivity;
import com.jalvomex.module_home.databinding.ActivityRankingListBinding;

import app.home.listener.MainFragmentAdapter;
import navigator.TitleNavigatorAdapter;

/**
 * The rankings' richest / charm tabs: the pager shows that list's pages, staying on the same period.
 */
public final class RankingListTabClickListener implements TitleNavigatorAdapter.OnTitleClickListener {

    public final RankingListActivity activity;

    public RankingListTabClickListener(RankingListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleClick(int position, View title) {
        ActivityRankingListBinding binding = (ActivityRankingListBinding) activity.binding;
        binding.secondIndicator.onPageSelected(position);
        // The index is read before the adapter is replaced, so the same period can be set on the
        // new list.
        int period = binding.viewPager.getCurrentItem();
        // Position 0 picks dateFragments; any other position picks topFragments.
        binding.viewPager.setAdapter(new MainFragmentAdapter(activity, position == 0 ? activity.dateFragments : activity.topFragments));
        // false moves to the page without a scroll animation.
        binding.viewPager.setCurrentItem(period, false);
    }
}
