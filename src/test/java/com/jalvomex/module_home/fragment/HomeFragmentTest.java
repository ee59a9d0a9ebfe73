package com.jalvomex.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.module_home.activity.MainActivity;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.activity.RankingListActivity;
import com.jalvomex.module_home.activity.SearchUserActivity;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theFeedShowsBannersAndGamesAndItsIconsOpenRankingsAndSearch() {
        Map<String, Object> game = new LinkedHashMap<>();
        game.put("gameId", "7");
        game.put("nameAr", "Ludo");
        game.put("desAr", "Four players");
        game.put("gameType", "1");
        TestApp.backend().store.games.add(game);
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("bannerId", "b1");
        banner.put("name", "Sale");
        banner.put("targetType", 4);
        banner.put("hrefType", 0);
        TestApp.backend().store.banners.add(banner);
        User user = TestApp.backend().store.newUser();
        user.status = 1;

        MainActivity main = MainActivityTest.openFromTheStart(user);
        HomeFragment home = (HomeFragment) main.viewModel.fragments.get(0);
        com.jalvomex.gamfun.TestSupport.waitFor("the feed", () -> !home.roomListAdapter.getData().isEmpty());

        List<HomeItemViewModel> rows = home.roomListAdapter.getData();
        assertEquals(3, rows.size());
        assertEquals(2, rows.get(0).itemType);
        assertEquals("b1", rows.get(0).homeBannerViewModels.get(0).bannerId);
        assertEquals(4, rows.get(1).itemType);
        assertEquals(3, rows.get(2).itemType);
        assertEquals("Ludo", rows.get(2).homeGameViewModels.get(0).getGameName());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.binding.imageSearch.performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchUserActivity.class.getName(), search.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.binding.imageLeaderboard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rankings = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RankingListActivity.class.getName(), rankings.getComponent().getClassName());
    }
}
