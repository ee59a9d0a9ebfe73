/*
 * Checks the profile step after a first sign-in. The static helpers open SetProfileActivity from
 * an intent, confirm the birthday picker as it opens, and choose and upload an avatar; SplashTest
 * reuses them. One test registers a new Facebook account end to end. The other shows confirm
 * naming the first missing or invalid field and registering nothing.
 */
package com.jalvomex.module_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/** The profile step after a first sign-in: avatar, nickname, gender and birthday, then on to the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SetProfileTest {

    @After
    public void forgetAccount() {
        // The Facebook test sets this system property, so it is cleared after each test.
        System.clearProperty("gamfun.facebook.account.id");
    }

    /**
     * Runs the activity through setup so it is created, started and resumed from the given intent.
     */
    static SetProfileActivity open(Intent intent) {
        return Robolectric.buildActivity(SetProfileActivity.class, intent).setup().get();
    }

    /** The birthday picker confirmed as it opens (18 years ago): the date shown. */
    static String pickBirthday(SetProfileActivity profile) {
        TestSupport.tap(profile.findViewById(R.id.input_birthday));
        TestSupport.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Calendar expected = Calendar.getInstance();
        expected.add(Calendar.YEAR, -18);
        // The date is formatted as yyyy-MM-dd in the English locale, the form the tests compare
        // with the user's stored birthday.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(expected.getTime());
    }

    /** A picture chosen in the gallery the avatar tile opens, uploaded. */
    static void pickAvatar(SetProfileActivity profile) throws Exception {
        // The images permission is granted before the avatar tile is tapped.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        TestSupport.tap(profile.findViewById(R.id.relative_head));
        File picture = File.createTempFile("avatar", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(LocalMedia.generateLocalMedia(picture.getPath(), "image/png"));
        // Calls the picture selector's result listener directly, as if the gallery had returned
        // this picture. The method then waits until the activity has an uploaded avatarUrl.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        TestSupport.waitFor("the upload", () -> profile.avatarUrl != null);
    }

    @Test
    public void newFacebookAccountRegistersWithItsProfile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The Facebook account id the sign-in receives is taken from this system property.
        System.setProperty("gamfun.facebook.account.id", "fb-7");
        LoginActivity login = ThirdPartyLoginTest.agreedLogin();
        TestSupport.tap(login.findViewById(R.id.login_by_facebook));
        TestSupport.answerForResult(login);
        // The login screen finishing marks that it has started the next screen, which the next
        // line reads.
        TestSupport.waitFor("the answer 5555", login::isFinishing);
        SetProfileActivity profile = open(shadowOf(app).getNextStartedActivity());

        pickAvatar(profile);
        ((EditText) profile.findViewById(R.id.input_name)).setText("  Newcomer ");
        TestSupport.tap(profile.findViewById(R.id.relative_female));
        String birthday = pickBirthday(profile);
        TestSupport.tap(profile.findViewById(R.id.button_confirm));
        TestSupport.waitFor("the registration", profile::isFinishing);

        // The new user is found by third-party account key 1 holding the Facebook id.
        User user = TestApp.backend().store.findUser(u -> "fb-7".equals(u.thirdAccounts.get(1)));
        assertEquals("Newcomer", user.nickName);
        // Tapping the female option is expected to store gender 2.
        assertEquals(2, user.gender);
        assertEquals(birthday, user.birthday);
        assertEquals(profile.avatarUrl, user.headUrl);
        // The token saved on the device maps to the new user in the backend.
        assertEquals(user.userId, TestApp.backend().store.tokens.get(GamfunUtils.getToken()));
        TestSupport.assertRouteRequested("/home/MainActivity");
    }

    @Test
    public void confirmNamesTheLastMissingFieldAndSendsNothing() {
        // registerType 2 is the case the final assert reads back through third-party account key
        // 2.
        SetProfileActivity profile = open(new Intent(RuntimeEnvironment.getApplication(), SetProfileActivity.class)
                .putExtra("registerType", 2).putExtra("accountId", "google-9"));

        TestSupport.tap(profile.findViewById(R.id.button_confirm));
        // With nothing filled in, the first complaint is about the birthday.
        assertEquals(profile.getString(R.string.pls_set_birthday), ShadowToast.getTextOfLatestToast());

        pickBirthday(profile);
        TestSupport.tap(profile.findViewById(R.id.relative_male));
        ((EditText) profile.findViewById(R.id.input_name)).setText(" abc ");
        TestSupport.tap(profile.findViewById(R.id.button_confirm));
        // " abc " is refused as a nickname even with birthday and gender set.
        assertEquals(profile.getString(R.string.nickname_not_allow), ShadowToast.getTextOfLatestToast());

        ((EditText) profile.findViewById(R.id.input_name)).setText("abcd");
        TestSupport.tap(profile.findViewById(R.id.button_confirm));
        // "abcd" passes the name check, so the missing avatar is the last thing named.
        assertEquals(profile.getString(R.string.pls_set_user_avatar), ShadowToast.getTextOfLatestToast());
        assertFalse(profile.isFinishing());
        // No request was sent, so no user holds this account id.
        assertNull(TestApp.backend().store.findUser(u -> "google-9".equals(u.thirdAccounts.get(2))));
    }
}
