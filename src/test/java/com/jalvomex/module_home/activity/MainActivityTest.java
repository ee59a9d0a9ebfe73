/*
 * Drives the main screen end to end under Robolectric against the in-process test backend. Each
 * test first adds a user to the backend store, then signs it in through the splash activity and
 * builds the main activity from the intent the splash started. It then polls with
 * TestSupport.waitFor for work that finishes off the main thread, such as downloads, chat and RTM
 * sign-in, dialogs and link handling. Assertions cover the activity's view model, its bindings,
 * the intents and services it started, and backend state. The public static helpers user,
 * splashToMain and openFromTheStart are the shared sign-in path for the other screen tests, and
 * user must run before the splash so the store already holds the account.
 */
package com.jalvomex.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.dialog.CheckInResultDialog;
import com.jalvomex.lib_common.service.DownloadGameService;
import com.jalvomex.lib_common.service.DownloadThemeService;
import com.jalvomex.module_auth.WelcomeActivity;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.fragment.ProfileFragment;
import com.jalvomex.module_im.fragment.MessageListFragment;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.BackendServer;
import util.DateUtils;
import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import io.agora.rtm.RtmServer;
import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Signs a stored user in through the splash: the main screen's intent it starts. */
    public static Intent splashToMain(User user) {
        BackendServer backend = TestApp.backend();
        // The login bean is built from the backend store, written to JSON and parsed back as the
        // app's UserLoginBean, so the saved copy has the shape the app gets from the server and
        // shares no objects with the store.
        UserLoginBean stored = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(user.loginBean(backend.store)), UserLoginBean.class);
        GamfunUtils.saveLoginBean(stored);
        Application app = RuntimeEnvironment.getApplication();
        // Both runtime permissions are granted before the splash is built, so any check the splash
        // makes for them passes without a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // A one-element array carries the found intent out of the lambda, since the lambda can
        // only capture effectively final locals.
        Intent[] main = new Intent[1];
        TestSupport.waitFor("the main screen", () -> {
            // Polling consumes the started-activity queue, so intents for activities other than
            // MainActivity are dropped here and later reads will not see them.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
                main[0] = next;
            }
            // Once a MainActivity intent has been seen, main[0] stays set even if later polls
            // return null.
            return main[0] != null;
        });
        return main[0];
    }

    /** Signs a stored user in through the splash and opens the screen it lands on. */
    public static MainActivity openFromTheStart(User user) {
        // The activity is built from the splash's own intent, and the method returns only after
        // the main screen has stored the user's profile, so callers can read it at once.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, splashToMain(user)).setup().get();
        TestSupport.waitFor("the profile the main screen keeps", () -> GamfunUtils.getUserBean() != null);
        return main;
    }

    /**
     * Adds a store user with status 1 and an avatar URL built from the nick name, for example
     * "Alice" gives an address ending in Alice.png.
     */
    public static User user(String nickName) {
        User user = TestApp.backend().store.newUser();
        user.nickName = nickName;
        user.status = 1;
        user.headUrl = "https://cdn.example/" + nickName + ".png"; // set profile asks every user for an avatar
        return user;
    }

    @Test
    public void aStoredLoginLandsOnTheThreeTabsAndStartsTheDownloads() {
        User user = user("Alice");
        MainActivity main = openFromTheStart(user);
        Application app = RuntimeEnvironment.getApplication();

        // Tab order is home, message list and profile, so index 2 is the page the
        // bottom-navigation mine item selects below.
        List<Fragment> tabs = main.viewModel.fragments;
        assertEquals(3, tabs.size());
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertTrue(tabs.get(1) instanceof MessageListFragment);
        assertTrue(tabs.get(2) instanceof ProfileFragment);

        List<String> services = new ArrayList<>();
        // Each started service is collected until the game download appears, so the theme download
        // must have started before it or on the same poll to be in the list.
        TestSupport.waitFor("the resource downloads", () -> {
            Intent service = shadowOf(app).getNextStartedService();
            if (service != null) {
                services.add(service.getComponent().getClassName());
            }
            return services.contains(DownloadGameService.class.getName());
        });
        assertTrue(services.contains(DownloadThemeService.class.getName()));
        assertEquals(user.userId, GamfunUtils.getCurrentUserId());

        main.mBinding.bottomNavigation.setSelectedItemId(R.id.menu_mine);
        // Idling runs the page switch posted to the main looper before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, main.mBinding.viewPager.getCurrentItem());
        // Back on a tab other than home returns the pager to page 0 and leaves the activity open.
        main.onBackPressed();
        assertEquals(0, main.mBinding.viewPager.getCurrentItem());
    }

    @Test
    public void startUpReportsTheDeviceSignsInToChatAndRtmAndOffersTheNewVersion() {
        Application app = RuntimeEnvironment.getApplication();
        User user = user("Bob");
        // The user is registered with the chat test server before start-up, so the chat sign-in
        // the test waits for can succeed.
        ChatServer.register(user.userId, "200");
        // This server version is expected to count as newer than the app's, so the update dialog
        // appears.
        TestApp.backend().store.appVersion = "9.9.9";
        // Installing a package with the store's package name lets the update intent be aimed at
        // it, which the final assertion checks.
        PackageInfo play = new PackageInfo();
        play.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(play);

        MainActivity main = openFromTheStart(user);
        TestSupport.waitFor("the update offer", () -> main.updateDialog != null && main.updateDialog.isShowing());
        TestSupport.waitFor("chat and RTM sign-in", () -> user.userId.equals(EMClient.getInstance().getCurrentUser())
                && RtmServer.onlineUsers().contains(user.userId));
        // The backend keeps the device report per user id, and the system field must read ANDROID.
        assertEquals("ANDROID", TestApp.backend().home.devices.get(user.userId).get("deviceSystem"));

        TestSupport.tap(main.updateDialog.binding.confirmButton);
        // Confirming the update starts a market details intent for the app's own package.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    @Test
    public void theCheckInPopupChecksInOnceADay() {
        User user = user("Carol");
        MainActivity main = openFromTheStart(user);
        // The tap waits until the dialog is shown and its check-in list has loaded, so the button
        // has data to act on.
        TestSupport.waitFor("the check-in popup", () -> main.checkInDialog != null && main.checkInDialog.isVisible()
                && main.checkInDialog.checkInListBean != null);

        TestSupport.tap(main.checkInDialog.binding.checkInButton);
        // The reward appears as a fragment tagged "1", and the user's check-in record then holds 1
        // in its first slot.
        TestSupport.waitFor("the reward", () -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        assertEquals(1, TestApp.backend().common.checkIns.get(user.userId)[0]);
        assertFalse(main.checkInDialog.isVisible());
    }

    @Test
    public void theCheckInRewardStaysWithItsRewardWhenTheScreenIsRecreated() {
        User user = user("Carol");
        // The controller is kept instead of using openFromTheStart, because recreate needs it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, splashToMain(user)).setup();
        MainActivity main = controller.get();
        TestSupport.waitFor("the check-in popup", () -> main.checkInDialog != null && main.checkInDialog.isVisible()
                && main.checkInDialog.checkInListBean != null);
        TestSupport.tap(main.checkInDialog.binding.checkInButton);
        TestSupport.waitFor("the reward", () -> main.getSupportFragmentManager().findFragmentByTag("1") != null);
        String reward = ((CheckInResultDialog) main.getSupportFragmentManager().findFragmentByTag("1")).binding.detailText.getText().toString();

        // Recreate destroys the activity and builds a new one, and the fragment manager restores
        // the reward dialog by its tag; the detail text must match the text read before.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // controller.get() now returns the new instance, while main still points to the destroyed
        // one.
        CheckInResultDialog again = (CheckInResultDialog) controller.get().getSupportFragmentManager().findFragmentByTag("1");
        assertEquals(reward, again.binding.detailText.getText().toString());
    }

    @Test
    public void anAccountDueForDeletionIsToldWhen() {
        User user = user("Gina");
        user.destroyApplyTime = 1_700_000_000_000L;
        // The deletion time is seven days after the request: 7 × 24 × 3600 × 1000 = 604,800,000 ms
        // later.
        user.destroyTime = user.destroyApplyTime + 7L * 24 * 3600 * 1000;
        MainActivity main = openFromTheStart(user);

        TestSupport.waitFor("the deletion notice", () -> main.deleteAccountDialog != null && main.deleteAccountDialog.isShowing());
        // The expected text uses the same resource, formatter and pattern as the screen, so it
        // matches whatever time zone and locale the test runs in.
        String expected = main.getString(R.string.delete_account_info_content,
                DateUtils.formatTimestamp(user.destroyApplyTime, "yyyy-MM-dd HH:mm:ss"),
                DateUtils.formatTimestamp(user.destroyTime, "yyyy-MM-dd HH:mm:ss"));
        assertEquals(expected, ((TextView) main.deleteAccountDialog.findViewById(R.id.tv_message)).getText().toString());
    }

    @Test
    public void aLoginThatNoLongerRefreshesAsksToSignInAgain() {
        User user = user("Dave");
        Intent intent = splashToMain(user);
        // The splash has already signed in with valid tokens, and revoking them before the main
        // screen opens makes its token refresh fail.
        TestApp.backend().store.revokeTokens(user.userId);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        TestSupport.waitFor("the login-invalid notice", () -> main.loginDialog != null && main.loginDialog.isShowing());
        // Confirming the notice clears the stored token and routes to the login screen.
        TestSupport.tap(main.loginDialog.findViewById(R.id.button_confirm));
        assertTrue(TextUtils.isEmpty(GamfunUtils.getToken()));
        TestSupport.assertRouteRequested("/auth/LoginActivity");
    }

    @Test
    public void aFailureAnsweredRightAfterTheRefreshLeavesTheSignInAgainNotice() throws InterruptedException {
        User user = user("Dave");
        Intent intent = splashToMain(user);
        BackendServer backend = TestApp.backend();
        backend.store.revokeTokens(user.userId);
        MainActivity main;
        // The main screen is built while the backend's lock is held, so its requests get no answer
        // until the block ends.
        synchronized (backend) { // the server answers nothing while the main screen opens
            main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        }
        Thread.sleep(1000); // the refresh's 5558 arrives while the main thread does not run
        // Calling the room check directly sends a second request that fails right after the
        // refresh's failure; the notice must still be showing after both.
        main.viewModel.checkUserRoomStatus();
        Thread.sleep(1000); // then the room check's 401

        TestSupport.waitFor("the login-invalid notice", () -> main.loginDialog != null && main.loginDialog.isShowing());
    }

    @Test
    public void aGamfunLinkOpensItsPageInTheBannerScreen() {
        User user = user("Erin");
        splashToMain(user);
        String server = TestApp.backend().baseUrl();
        String loaded = openLink(server.replaceFirst("http", "gamfun") + "week?id=3");
        assertEquals(server.replaceFirst("http", "https") + "week?id=3&token=" + GamfunUtils.getToken(), loaded);
        // a page on another host gets no sign-in
        assertEquals("https://events.example/week?id=3", openLink("gamfun://events.example/week?id=3"));
    }

    /**
     * Opens the link in a fresh main screen and returns the URL the banner screen's web view last
     * loaded.
     */
    private static String openLink(String uri) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what an earlier link opened (each open main screen takes it)
        }
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        Robolectric.buildActivity(MainActivity.class, link).setup();

        List<Intent> started = new ArrayList<>();
        TestSupport.waitFor("the banner page", () -> {
            // Each poll moves the looper clock 100 ms, so delayed posts that start the banner
            // screen get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && BannerViewActivity.class.getName().equals(next.getComponent().getClassName())) {
                started.add(next);
            }
            return !started.isEmpty();
        });
        // The banner activity is built from the captured intent, since Robolectric records started
        // activities but does not launch them.
        BannerViewActivity page = Robolectric.buildActivity(BannerViewActivity.class, started.get(0)).setup().get();
        return shadowOf(page.binding.webView).getLastLoadedUrl();
    }

    @Test
    public void aGamfunLinkWithoutASignInGoesToLogin() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gamfun://events.example/week"));
        // No sign-in is made in this test, so the main screen finishes during setup and routes to
        // login.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, link).setup().get();
        assertTrue(main.isFinishing());
        TestSupport.assertRouteRequested("/auth/LoginActivity");
    }

    @Test
    public void backTwiceOnTheHomeTabSignsOutOfChatAndRtmAndCloses() {
        UserTestSupport.english();
        User user = user("Frank");
        ChatServer.register(user.userId, "200");
        MainActivity main = openFromTheStart(user);
        TestSupport.waitFor("chat and RTM sign-in", () -> user.userId.equals(EMClient.getInstance().getCurrentUser())
                && RtmServer.onlineUsers().contains(user.userId));

        // The first back press on the home tab only shows the quit toast, and the second one
        // finishes the screen and signs out of chat and RTM before it returns.
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_quit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
        // both sign-outs are done when the press returns
        assertNull(EMClient.getInstance().getCurrentUser());
        assertFalse(RtmServer.onlineUsers().contains(user.userId));
    }
}
