/*
 * Tests the home tab's feed under Robolectric with banners, games and rooms seeded in the backend
 * store. The first test checks the feed's row types and that the search and leaderboard icons
 * start their activities. The second creates 16 rooms through remote host calls and checks paging:
 * a page of 15 rooms plus two leading rows, the next page on pull-up, the first page again on
 * pull-down or after the screen stops and restarts. It then checks that the add-room icon, a room
 * row and a banner each request their route. tapBanner lays out the feed and taps the current
 * banner slide.
 */
package com.jalvomex.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.module_home.activity.MainActivity;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.activity.RankingListActivity;
import com.jalvomex.module_home.activity.SearchUserActivity;
import com.jalvomex.module_home.viewmodel.HomeItemViewModel;

import backend.BackendServer;
import backend.Goods;
import backend.RemoteUser;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import backend.User;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_home.R;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void theFeedShowsBannersAndGamesAndItsIconsOpenRankingsAndSearch() {
        // The game and banner maps use the keys the backend returns, and the game name shown comes
        // from nameAr.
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
        // The feed has three rows: the banner row as type 2, a type 4 row, and the game row as
        // type 3 holding the seeded game.
        assertEquals(3, rows.size());
        assertEquals(2, rows.get(0).itemType);
        assertEquals("b1", rows.get(0).homeBannerViewModels.get(0).bannerId);
        assertEquals(4, rows.get(1).itemType);
        assertEquals(3, rows.get(2).itemType);
        assertEquals("Ludo", rows.get(2).homeGameViewModels.get(0).getGameName());

        // Two seconds of looper time pass before each icon click and its check.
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

    /** The banner slide at the top of the feed, tapped. */
    public static void tapBanner(HomeFragment home) {
        RecyclerView feed = home.binding.recycle;
        feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        feed.layout(0, 0, 1080, 1920);
        // The first feed row holds the banner view, and the first child of its ViewPager2 is the
        // inner list whose item at the current position is tapped.
        Banner<?, ?> slides = feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.banner);
        TestSupport.tapListItem((RecyclerView) slides.getViewPager2().getChildAt(0), slides.getViewPager2().getCurrentItem());
    }

    @Test
    public void roomsComeAPageAtATimeAndPlusARoomAndABannerOpenTheirScreens() throws Exception {
        BackendServer backend = TestApp.backend();
        Goods cover = backend.store.newGoods(1, "Plain");
        cover.addPrice(0, 0);
        // Sixteen rooms are created by sixteen different hosts, each using the one free cover
        // whose price is added just above.
        for (int i = 1; i <= 16; i++) {
            Map<String, Object> room = new LinkedHashMap<>();
            room.put("roomName", "Room " + i);
            room.put("coverId", cover.goodsId);
            new RemoteUser(backend, "Host" + i).call("chatroom/live-room-create", room);
        }
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("bannerId", "w1");
        banner.put("targetType", 2);
        banner.put("hrefType", 0);
        backend.store.banners.add(banner);
        User user = backend.store.newUser();
        user.status = 1;

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, MainActivityTest.splashToMain(user)).setup();
        MainActivity main = screen.get();
        HomeFragment home = (HomeFragment) main.viewModel.fragments.get(0);
        // Seventeen rows are the banner row, the type 4 row and 15 rooms from Room 1, so Room 1
        // sits at index 2 and Room 16 comes with the second page at index 17.
        TestSupport.waitFor("the first page", () -> home.roomListAdapter.getData().size() == 17);
        assertEquals(4, home.roomListAdapter.getData().get(1).itemType);
        assertEquals("Room 1", home.roomListAdapter.getData().get(2).roomName);
        // scrolled past the end, the next page comes; pulled down, the first page anew; again and again
        for (int pull = 0; pull < 2; pull++) {
            TestSupport.pullUp(home.binding.mSwipeRefreshLayout);
            TestSupport.waitFor("the second page", () -> home.roomListAdapter.getData().size() == 18);
            assertEquals("Room 16", home.roomListAdapter.getData().get(17).roomName);
            TestSupport.pullDown(home.binding.mSwipeRefreshLayout);
            // The refresh layout must also be back to idle, so the next pull-up starts from a
            // settled state.
            TestSupport.waitFor("the first page anew", () -> home.roomListAdapter.getData().size() == 17
                    && home.binding.mSwipeRefreshLayout.getState() == RefreshState.None);
        }

        // left on the second page and come back to: the first page anew, no page twice
        TestSupport.pullUp(home.binding.mSwipeRefreshLayout);
        TestSupport.waitFor("the second page", () -> home.roomListAdapter.getData().size() == 18);
        // Stopping and restarting the screen must reload only the first page, so the row count
        // drops from 18 back to 17.
        screen.pause().stop().restart().start().resume();
        TestSupport.waitFor("the first page on return", () -> home.roomListAdapter.getData().size() == 17);

        // The room check result must be present before the add-room tap, which then routes to room
        // creation.
        TestSupport.waitFor("the room check", () -> home.viewModel.existRoom != null);
        TestSupport.tap(home.binding.imageAddChatroom);
        TestSupport.assertRouteRequested("/chat/create_chatroom");
        // Granting the permissions the fragment asks for lets the room tap route straight to the
        // chat room.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(home.getPermissions());
        TestSupport.tapListItem(home.binding.recycle, 2);
        TestSupport.assertRouteRequested("/chat/chatroom_activity");
        // A banner with targetType 2 routes to the wallet.
        tapBanner(home);
        TestSupport.assertRouteRequested("/user/WalletActivity");
    }
}
