/*
 * Exercises sign-in to the MCN console by QR code, starting from Settings' scan button. The scan
 * helper feeds the scanner's result back to Settings. A well-formed code then opens
 * AuthSignInActivity, whose confirm either signs the session in or is refused. Any other scanned
 * text opens nothing and shows an error toast. Each test signs in as an anchor and controls the
 * outcome through the store's mcnQrCodes and mcnSignedIn maps.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.laterTap;
import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.client.android.Intents;
import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class AuthSignInActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /** Settings' scan button, with the scanner answering the text it read. */
    private static SettingsActivity scan(String contents) {
        SettingsActivity settings = open(ARouter.getInstance().build("/user/SettingsActivity"));
        laterTap();
        settings.mBinding.toolbar.getBannerOptionImage().performClick();
        // The scanner is started for a result; reading the plain started queue as well checks that
        // it was the same intent and removes it, so the later null check sees only what the scan
        // result itself started.
        Intent scanner = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(scanner, shadowOf(settings).getNextStartedActivity());
        // Hands Settings a RESULT_OK carrying the scanned text in the zxing Scan.RESULT extra, as
        // the scanner would.
        shadowOf(settings).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, contents));
        return settings;
    }

    private static User anchor() {
        User me = user("Alice");
        me.identity = 1;
        return signInWithProfile(me);
    }

    @Test
    public void anAnchorSignsTheConsoleInByScanningItsCode() {
        User me = anchor();
        // Registers qr1 for session1 so the confirm succeeds; the scanned JSON names both values.
        TestApp.backend().store.mcnQrCodes.put("qr1", "session1");

        AuthSignInActivity page = started(scan("{\"qrcode\":\"qr1\",\"sessionid\":\"session1\"}"));
        laterTap();
        page.binding.firstText.performClick();
        TestSupport.waitFor("the sign-in", page::isFinishing);
        // On success the store maps the session to the anchor's user id, a "Success" toast appears
        // and the page finishes.
        assertEquals(me.userId, TestApp.backend().store.mcnSignedIn.get("session1"));
        assertEquals("Success", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anExpiredCodeIsRefused() {
        // No mcnQrCodes entry is seeded, so the same code is refused: nothing is signed in and the
        // page stays open for the user.
        anchor();
        AuthSignInActivity page = started(scan("{\"qrcode\":\"qr1\",\"sessionid\":\"session1\"}"));
        laterTap();
        page.binding.firstText.performClick();
        TestSupport.waitFor("the refusal", () -> "The QR code is invalid or expired".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(TestApp.backend().store.mcnSignedIn.isEmpty());
        assertFalse(page.isFinishing());
    }

    @Test
    public void aCodeThatIsNotTheConsolesOpensNothing() {
        anchor();
        // A plain URL is not the console's JSON form, so Settings starts no activity and shows the
        // qrcode_incorrect string instead.
        SettingsActivity settings = scan("https://example.org/");
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals(settings.getString(com.jalvomex.module_user.R.string.qrcode_incorrect), ShadowToast.getTextOfLatestToast());
    }
}
