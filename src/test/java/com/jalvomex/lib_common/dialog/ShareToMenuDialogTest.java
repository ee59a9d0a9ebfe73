/*
 * Checks the share sheet in two ways: opened from the profile tab's button in link and poster
 * modes, and opened by a web page's share call that hands over its own link. Which apps count as
 * installed is set through Robolectric's shadow package manager. Each share is read back from the
 * application's queue of started activities. The helpers are static so other tests can install
 * packages and tap channels the same way.
 */
package com.jalvomex.lib_common.dialog;

import static com.jalvomex.gamfun.TestSupport.tap;
import static com.jalvomex.gamfun.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.lib_common.R;
import com.jalvomex.module_home.activity.BannerViewActivity;
import com.jalvomex.module_home.activity.MainActivity;
import com.jalvomex.module_home.activity.MainActivityTest;
import com.jalvomex.module_home.fragment.ProfileFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import backend.User;

/** The share sheet, from the profile's share button and from a web page's share call. */
@RunWith(RobolectricTestRunner.class)
public class ShareToMenuDialogTest {

    /**
     * The application whose package manager and started-activity queue every helper here reads and
     * writes.
     */
    private static final Application APP = RuntimeEnvironment.getApplication();

    /**
     * Registers a bare package with the shadow package manager so the app's check for an installed
     * target finds it. The package stays installed until the test ends.
     */
    public static void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(APP.getPackageManager()).installPackage(info);
    }

    /** Taps the channel whose name is shown, once the sheet lists it. */
    public static void tapChannel(ShareToMenuDialog sheet, String name) {
        // Only rows that the RecyclerView has laid out can be found, so the list is measured and
        // laid out by hand after the data arrives.
        RecyclerView list = sheet.mBinding.channelListRecyclerview;
        // Waits until the adapter's data holds a channel with exactly this name, because the sheet
        // may fill its list after it is shown.
        waitFor(name, () -> sheet.channelAdapter.getData().stream().anyMatch(c -> name.equals(((com.jalvomex.lib_common.bean.ShareToChannelBean) c).channelName)));
        // A fixed 1080 by 400 pixel pass gives the list its child rows. A channel whose row falls
        // outside those 400 pixels is not searched, and the method then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Each child is matched by the text of its channel_name view, and the tap goes to the
            // channel_item view that holds it.
            View row = list.getChildAt(i).findViewById(R.id.channel_item);
            if (row != null && name.contentEquals(((android.widget.TextView) row.findViewById(R.id.channel_name)).getText())) {
                tap(row);
                return;
            }
        }
        // Reached when no laid-out row shows the name, even though the adapter data has it.
        throw new AssertionError("no row for " + name);
    }

    /**
     * Pops the next intent Robolectric recorded as started, or null when the queue is empty, so
     * each call consumes one share.
     */
    private static Intent nextShare() {
        return shadowOf(APP).getNextStartedActivity();
    }

    @Test
    public void theProfileIsSharedAsALinkOrAPosterToTheInstalledApps() throws Exception {
        User me = MainActivityTest.user("Alice");
        MainActivity main = MainActivityTest.openFromTheStart(me);
        // Selecting the "mine" tab makes the third fragment in the view model's list the profile
        // fragment.
        main.mBinding.bottomNavigation.setSelectedItemId(com.jalvomex.module_home.R.id.menu_mine);
        ProfileFragment profile = (ProfileFragment) main.viewModel.fragments.get(2);
        // The test expects the ageText view to show the nickname "Alice" once the profile has
        // loaded.
        waitFor("the profile", () -> profile.binding != null && "Alice".contentEquals(profile.binding.ageText.getText()));
        tap(profile.binding.shopIcon);
        // The sheet is looked up by the tag "ProfileFragment", which is the tag the profile's
        // shopIcon button shows it under.
        ShareToMenuDialog sheet = (ShareToMenuDialog) main.getSupportFragmentManager().findFragmentByTag("ProfileFragment");
        waitFor("the sheet", () -> sheet.mBinding != null && "Alice".contentEquals(sheet.mBinding.userNickname.getText()));
        // Drains every intent started while the app was opening, so the later nextShare calls see
        // only what the sheet starts.
        while (nextShare() != null) {
            // what the start opened
        }

        tap(sheet.mBinding.shareAppLink);
        // WhatsApp is not installed yet, so the tap starts nothing and only shows the
        // not_have_target_app toast naming the channel.
        tapChannel(sheet, "WhatsApp");
        assertNull(nextShare());
        assertEquals(sheet.getString(R.string.not_have_target_app, "WhatsApp"), ShadowToast.getTextOfLatestToast());
        install("com.whatsapp");
        // The same tap after install starts an intent aimed at that package and carrying the app
        // link as EXTRA_TEXT.
        tapChannel(sheet, "WhatsApp");
        Intent link = nextShare();
        assertEquals("com.whatsapp", link.getPackage());
        assertEquals("https://www.playhub.example", link.getStringExtra(Intent.EXTRA_TEXT));
        install("com.facebook.katana");
        tapChannel(sheet, "Facebook");
        assertEquals("com.facebook.katana", nextShare().getPackage());

        // Poster mode changes what is shared: the intent carries an image Uri in EXTRA_STREAM. The
        // Uri must open through the content resolver and decode as a bitmap.
        tap(sheet.mBinding.sharePoster);
        install("com.instagram.android");
        tapChannel(sheet, "Instagram");
        Intent poster = nextShare();
        assertEquals("com.instagram.android", poster.getPackage());
        Uri image = poster.getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = APP.getContentResolver().openInputStream(image)) {
            assertNotNull(android.graphics.BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void aWebPagesLinkIsCopied() {
        MainActivityTest.openFromTheStart(MainActivityTest.user("Bob"));
        // The route carries the page's own url. The activity is then built from the intent ARouter
        // started, because Robolectric does not launch it by itself.
        ARouter.getInstance().build("/home/BannerActivity").withString("url", "https://events.example/promo").navigation();
        BannerViewActivity page = Robolectric.buildActivity(BannerViewActivity.class, shadowOf(APP).getNextStartedActivity()).setup().get();
        // The JSON passed to share holds a different url from the page's, and that url is the one
        // expected on the clipboard.
        page.share("{\"url\":\"https://events.example/promo/share\"}");
        // The page shows the sheet under the tag "BannerViewActivity".
        TestSupport.waitFor("the sheet", () -> page.getSupportFragmentManager().findFragmentByTag("BannerViewActivity") != null);
        ShareToMenuDialog sheet = (ShareToMenuDialog) page.getSupportFragmentManager().findFragmentByTag("BannerViewActivity");
        tapChannel(sheet, "Copy");
        // Reads the first item of the primary clip that the Copy channel set.
        ClipboardManager clipboard = (ClipboardManager) APP.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://events.example/promo/share", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
