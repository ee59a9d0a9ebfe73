/*
 * Click handler that closes the ranking list screen by finishing the RankingListActivity it was
 * built with; it ignores which view was clicked.
 */
package app.home.listener;

import android.view.View;

import com.jalvomex.module_home.activity.RankingListActivity;

public final class RankingCloseListener implements View.OnClickListener {
    public final RankingListActivity activity;

    public RankingCloseListener(RankingListActivity rankingList) {
       activity = rankingList;
    }

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
