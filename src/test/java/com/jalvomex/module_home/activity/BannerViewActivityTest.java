/*
 * Drives one web banner from the home feed to its page and through each call the page's script can
 * make back into the app. A banner is seeded in the test backend, a signed-in user opens the main
 * screen, and tapping the banner starts the banner page. The test then calls the page's
 * script-facing methods directly: wallet, entering a room, creating a room, recharging and going
 * back. Each call is checked by the route it requests or by what the web view is told.
 */
package com.jalvomex.module_home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.android.billingclient.api.PlayStoreStandIn;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_home.fragment.HomeFragment;
import com.jalvomex.module_home.fragment.HomeFragmentTest;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.User;
import playservices.PlayServicesAvailability;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BannerViewActivityTest {

    @Test
    public void aWebBannerOpensItsPageWithTheSignInAndThePageAndTheAppCallEachOther() {
        Map<String, Object> banner = new LinkedHashMap<>();
        banner.put("bannerId", "p1");
        banner.put("name", "Promo");
        // Zero target and link types are the values this test relies on to make the tap open a web
        // page at hrefUrl.
        banner.put("targetType", 0);
        banner.put("hrefType", 0);
        banner.put("hrefUrl", "https://events.example/promo");
        // With isUserInfo set to 1, the page URL asserted below carries the sign-in token.
        banner.put("isUserInfo", 1);
        TestApp.backend().store.banners.add(banner);
        User user = TestApp.backend().store.newUser();
        user.status = 1;
        MainActivity main = MainActivityTest.openFromTheStart(user);
        HomeFragment home = (HomeFragment) main.viewModel.fragments.get(0);
        // The banner is tapped only after the feed has data, since the banner arrives with the
        // home content.
        TestSupport.waitFor("the feed", () -> !home.roomListAdapter.getData().isEmpty());
        Application app = RuntimeEnvironment.getApplication();

        HomeFragmentTest.tapBanner(home);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BannerViewActivity.class.getName(), opened.getComponent().getClassName());
        BannerViewActivity page = Robolectric.buildActivity(BannerViewActivity.class, opened).setup().get();
        String loaded = shadowOf(page.binding.webView).getLastLoadedUrl();
        // Only the prefix is compared because the trailing t= value changes on every load.
        assertTrue(loaded, loaded.startsWith("https://events.example/promo?token=" + GamfunUtils.getToken() + "&locale=ar&t="));
        assertEquals("p1", page.bannerId);

        // The page registers itself as the script interface named "android", so calling its
        // methods here stands for calls from the page's script.
        assertSame(page, shadowOf(page.binding.webView).getJavascriptInterface("android"));
        page.gotoWallet("{}");
        TestSupport.assertRouteRequested("/user/WalletActivity");
        shadowOf(app).grantPermissions("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        page.enterRoom("{\"type\":\"1\",\"roomId\":\"888888\"}");
        TestSupport.assertRouteRequested("/chat/chatroom_activity");
        // Every started activity is drained so the next peek sees only what the following call
        // starts.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what went before
        }
        // With type "0" and no roomId, the page first runs an asynchronous room check before
        // asking for the create-room route, hence the wait.
        page.enterRoom("{\"type\":\"0\"}");
        TestSupport.waitFor("the room check", () -> shadowOf(app).peekNextStartedActivity() != null);
        TestSupport.assertRouteRequested("/chat/create_chatroom");
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        // Installing the Play services package at the required version lets the recharge sheet
        // pass its availability check and load products.
        playServices.setLongVersionCode(PlayServicesAvailability.REQUIRED_VERSION);
        shadowOf(app.getPackageManager()).installPackage(playServices);
        page.showBottomRechargeDialog("{}");
        TestSupport.waitFor("the recharge sheet", () -> page.rechargeDialog.adapter != null && !page.rechargeDialog.adapter.getData().isEmpty());
        PlayStoreStandIn.payNextPurchase();
        TestSupport.tap(page.rechargeDialog.mBinding.rechargeButton);
        // After the paid purchase, the page is told through onAppCallback with an escaped empty
        // JSON object.
        TestSupport.waitFor("the page told of the new balance", () -> shadowOf(page.binding.webView).getLastEvaluatedJavascript() != null);
        assertEquals("javascript:onAppCallback(\"{}\")", shadowOf(page.binding.webView).getLastEvaluatedJavascript());
        page.goBack("{}");
        TestSupport.waitFor("the page to close", page::isFinishing);
    }
}
