/*
 * Tests the ranking screen opened from the home tab's leaderboard icon, with gifts seeded straight
 * into the backend store. Each test opens the main screen, taps the icon and builds
 * RankingListActivity from the intent that was started. The first indicator selects a period page
 * in dateFragments, and the second selects a page that the charm list reads from topFragments.
 * rows waits until a page's adapter holds the expected row count, and tapTitle taps a title view
 * inside an indicator. A 40-day-old gift separates the daily and all-time rankings, and one test
 * checks that the all-time page survives recreation.
 */
package com.jalvomex.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.bean.RankingListBean;
import com.jalvomex.module_home.databinding.ActivityRankingListBinding;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.fragment.RankingListFragment;

import backend.Store;
import backend.User;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankingListActivityTest {

    /**
     * The CommonNavigator's first child holds the title views, and the child at index is the title
     * that gets tapped.
     */
    static void tapTitle(MagicIndicator tabs, int index) {
        TestSupport.tap(((android.view.ViewGroup) ((CommonNavigator) tabs.getNavigator()).getChildAt(0)).getChildAt(index));
    }

    static List<RankingListBean> rows(RankingListFragment page, int count) {
        // Waits until the adapter exists and holds exactly count rows, then returns the adapter's
        // own list.
        TestSupport.waitFor("the ranking", () -> page.adapter != null && page.adapter.getData().size() == count);
        return page.adapter.getData();
    }

    @Test
    public void richestAndCharmRankPerPeriodAndAnAvatarOpensThatProfile() {
        Store store = TestApp.backend().store;
        User rich = MainActivityTest.user("Rich");
        User star = MainActivityTest.user("Star");
        User old = MainActivityTest.user("Old");
        long now = System.currentTimeMillis();
        store.gifts.add(new Store.Gift(rich.userId, star.userId, 500, now));
        // The second gift is 40 days old (3,456,000,000 ms), so the daily page shows only the 500
        // gift and the all-time page shows both, with the 900 sender first.
        store.gifts.add(new Store.Gift(old.userId, rich.userId, 900, now - 40L * 24 * 3600 * 1000));
        MainActivity main = MainActivityTest.openFromTheStart(MainActivityTest.user("Me"));
        HomeFragment home = (HomeFragment) main.viewModel.fragments.get(0);
        TestSupport.tap(home.binding.imageLeaderboard);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RankingListActivity rankings = Robolectric.buildActivity(RankingListActivity.class, opened).setup().get();
        ActivityRankingListBinding binding = rankings.binding;

        List<RankingListBean> daily = rows((RankingListFragment) rankings.dateFragments.get(0), 1);
        assertEquals("Rich", daily.get(0).nickName);
        assertEquals(500, daily.get(0).goldCoin);
        // Title 3 of the period indicator is the all-time page, read from dateFragments index 3.
        tapTitle(binding.firstIndicator, 3);
        List<RankingListBean> allTime = rows((RankingListFragment) rankings.dateFragments.get(3), 2);
        assertEquals("Old", allTime.get(0).nickName);
        assertEquals(900, allTime.get(0).goldCoin);

        // After this tap the pager shows page 3, and the charm ranking orders users by coins
        // received: the 900 receiver first and the 500 receiver second.
        tapTitle(binding.secondIndicator, 1);
        assertEquals(3, binding.viewPager.getCurrentItem());
        RankingListFragment charm = (RankingListFragment) rankings.topFragments.get(3);
        List<RankingListBean> loved = rows(charm, 2);
        assertEquals("Rich", loved.get(0).nickName);
        assertEquals(900, loved.get(0).loveliness);
        assertEquals("Star", loved.get(1).nickName);

        // Row 1 is the second-ranked user, and its avatar opens ProfileActivity with that user's
        // id as targetUserId.
        SearchUserActivityTest.tapInRow(charm.binding.recyclerView, 1, R.id.leaderboard_avatar);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(star.userId, profile.getStringExtra("targetUserId"));
    }

    @Test
    public void theRankingsKeepTheirPeriodsWhenTheScreenIsRecreated() {
        Store store = TestApp.backend().store;
        User rich = MainActivityTest.user("Rich");
        User old = MainActivityTest.user("Old");
        store.gifts.add(new Store.Gift(rich.userId, old.userId, 500, System.currentTimeMillis()));
        store.gifts.add(new Store.Gift(old.userId, rich.userId, 900, System.currentTimeMillis() - 40L * 24 * 3600 * 1000));
        MainActivity main = MainActivityTest.openFromTheStart(MainActivityTest.user("Me"));
        TestSupport.tap(((HomeFragment) main.viewModel.fragments.get(0)).binding.imageLeaderboard);
        ActivityController<RankingListActivity> screen = Robolectric.buildActivity(RankingListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        tapTitle(screen.get().binding.firstIndicator, 3);
        rows((RankingListFragment) screen.get().dateFragments.get(3), 2);

        screen.recreate();
        // After recreation the page is looked up by its fragment-manager tag "f3" rather than
        // through dateFragments, so the assertion reads the fragment that was restored.
        List<RankingListBean> allTime = rows((RankingListFragment) screen.get().getSupportFragmentManager().findFragmentByTag("f3"), 2);
        assertEquals("Old", allTime.get(0).nickName);
    }
}
