/*
 * Checks that opening the game strategy route carries the guide address and game id into the
 * strategy screen, and that its web page loads that address. The route is navigated first, and the
 * activity it started is then built. The main looper is idled so the fragment finishes loading.
 * The test then checks the web view's last URL.
 */
package com.jalvomex.module_game.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.module_game.fragment.GameStrategyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A game's strategy page: its route, the guide's address in the user's language, and the page's title. */
@RunWith(RobolectricTestRunner.class)
public class GamingStrategyActivityTest {

    @Test
    public void showsTheGuideOfTheGameInTheUsersLanguage() {
        Application app = RuntimeEnvironment.getApplication();
        // Both extras are strings: the test expects the screen to read the game id as the text
        // "3", not as an integer.
        ARouter.getInstance().build("/game/game_strategy_page").withString("webUrl", "https://games.example/guide")
                .withString("gameId", "3").navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        GamingStrategyActivity screen = Robolectric.buildActivity(GamingStrategyActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The last matching fragment wins; if none is attached, page stays null and the assertion
        // throws a NullPointerException instead of reporting a mismatch.
        GameStrategyFragment page = null;
        for (androidx.fragment.app.Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GameStrategyFragment) {
                page = (GameStrategyFragment) fragment;
            }
        }
        // Expected value is the guide address with "/?locale=" plus the language, then "&gameId="
        // plus the id; the test environment is expected to give the language "ar".
        assertEquals("https://games.example/guide/?locale=ar&gameId=3", shadowOf(page.mBinding.commonWebView).getLastLoadedUrl());
    }
}
