package leaderboard;

import android.view.View;

import com.jalvomex.module_chatroom.dialog.LeaderboardDialogFragment;

import navigator.TitleNavigatorAdapter;

/**
 * A tap on a tab of the leaderboard shows that tab's page.
 */
public final class OnTabSelectListener implements TitleNavigatorAdapter.OnTitleClickListener {
    public final LeaderboardDialogFragment dialog;

    public OnTabSelectListener(LeaderboardDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onTitleClick(int position, View title) {
        dialog.mBinding.viewPager.setCurrentItem(position);
    }
}
