/*
 * Tests the profile fragment in two places: the user's own Me tab and another user's profile
 * opened from search results. Each test waits until the profile's binding shows the expected nick
 * name, then taps entries and checks the route requested, the dialog shown or the backend state
 * that changed. The other-user test goes through follow, unfollow, report and block in order, and
 * each step waits for the screen or the store to reflect the one before. The view bindings are
 * used as they stand, so a view's id does not always match the field it shows.
 */
package com.jalvomex.module_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.dialog.ReportDialogFragment;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.activity.MainActivity;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.activity.ProfileActivity;
import com.jalvomex.module_home.activity.SearchUserActivity;
import com.jalvomex.module_home.activity.SearchUserActivityTest;

import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest {

    static void waitForName(ProfileFragment profile, String nickName) {
        // The nick name is shown in ageText, so the wait checks that view.
        TestSupport.waitFor("the profile", () -> profile.binding != null && nickName.contentEquals(profile.binding.ageText.getText()));
    }

    @Test
    public void theMeTabShowsTheOwnProfileAndItsEntriesOpenTheOtherScreens() {
        User me = MainActivityTest.user("Alice");
        me.introduction = "Hello there";
        MainActivity main = MainActivityTest.openFromTheStart(me);
        main.mBinding.bottomNavigation.setSelectedItemId(R.id.menu_mine);
        ProfileFragment profile = (ProfileFragment) main.viewModel.fragments.get(2);
        waitForName(profile, "Alice");
        assertEquals(me.userNumber, profile.binding.levelText.getText().toString());
        assertEquals("Hello there", profile.binding.signText.getText().toString());

        // Entry i must request route screens[i], so the two arrays must stay the same length and
        // in the same order.
        View[] entries = {profile.binding.rankIcon, profile.binding.vipIcon, profile.binding.walletIcon,
                profile.binding.giftIcon, profile.binding.coinLayout};
        String[] screens = {"/user/WalletActivity", "/mall/MallActivity", "/user/SettingsActivity",
                "/user/EditProfileActivity", "/user/FriendsAndFollowsActivity"};
        for (int i = 0; i < entries.length; i++) {
            TestSupport.tap(entries[i]);
            TestSupport.assertRouteRequested(screens[i]);
        }
        TestSupport.tap(profile.binding.shopIcon);
        // The shop icon shows the share menu dialog under the tag "ProfileFragment".
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("ProfileFragment") instanceof ShareToMenuDialog);
    }

    @Test
    public void anotherUsersProfileSaysHiFollowsUnfollowsReportsAndBlocks() {
        User me = MainActivityTest.user("Me");
        User zed = MainActivityTest.user("Zedd");
        // The other profile is reached through search and a tap on the first result's avatar,
        // which starts ProfileActivity.
        SearchUserActivity search = SearchUserActivityTest.openSearch(me);
        search.binding.searchInput.setText("Zedd");
        TestSupport.tap(search.binding.cancelText);
        TestSupport.waitFor("the results", () -> !search.resultAdapter.getData().isEmpty());
        SearchUserActivityTest.tapInRow(search.binding.resultList, 0, R.id.user_avatar);
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ProfileActivity page = Robolectric.buildActivity(ProfileActivity.class, opened).setup().get();
        ProfileFragment profile = page.profileFragment;
        waitForName(profile, "Zedd");
        // coinText shows the follow label while the viewed user is not followed.
        assertEquals(profile.getString(R.string.follow), profile.binding.coinText.getText().toString());

        TestSupport.tap(profile.binding.fansLayout);
        TestSupport.assertRouteRequested("/message/PrivateChatActivity");
        TestSupport.tap(profile.binding.diamondIcon);
        TestSupport.assertRouteRequested("/user/TopFansActivity");

        TestSupport.tap(profile.binding.followLayout);
        TestSupport.waitFor("the follow", () -> profile.getString(R.string.follow_already).contentEquals(profile.binding.coinText.getText()));
        assertTrue(me.following.contains(zed.userId));
        TestSupport.tap(profile.binding.followLayout);
        TestSupport.waitFor("the unfollow", () -> profile.getString(R.string.follow).contentEquals(profile.binding.coinText.getText()));
        // Only the viewed user was followed, so unfollowing leaves the list empty.
        assertTrue(me.following.isEmpty());

        TestSupport.tap(profile.binding.actionLayout);
        // The report dialog is tagged "profile", and its target must be the viewed user.
        ReportDialogFragment report = (ReportDialogFragment) page.getSupportFragmentManager().findFragmentByTag("profile");
        assertEquals(zed.userId, report.targetId);
        TestSupport.tap(report.requireView().findViewById(R.id.reason_hack));
        TestSupport.waitFor("the report", () -> !TestApp.backend().common.reports.isEmpty());
        // Each report entry keeps the reported user's id in slot 1.
        assertEquals(zed.userId, TestApp.backend().common.reports.get(0)[1]);

        TestSupport.tap(profile.binding.blacklistLayout);
        // Blocking asks for confirmation, and the confirm button is tapped in the most recently
        // shown dialog.
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_confirm));
        TestSupport.waitFor("the block", () -> me.blocked.contains(zed.userId));
    }
}
