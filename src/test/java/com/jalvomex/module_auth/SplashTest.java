/*
 * Checks the splash screen with a login already saved on the device. A full profile gets its
 * tokens refreshed through the backend. A login whose user has no profile yet is sent to the
 * profile step, and completing that step saves the profile to the same backend user and moves on
 * to the home route.
 */
package com.jalvomex.module_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.welretra.lib_base.bean.user_bean.UserLoginBean;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.BackendServer;
import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void storedLoginRefreshesTheTokenThroughTheServer() {
        BackendServer backend = TestApp.backend();
        User user = backend.store.newUser();
        user.nickName = "Alice";
        // Status 1 is set for the user whose profile is complete; the other test's user has no
        // status set until the profile step saves it.
        user.status = 1;
        // The login is stored as the app would have parsed it: the backend's login bean is
        // round-tripped through the backend's Gson.
        UserLoginBean stored = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(user.loginBean(backend.store)), UserLoginBean.class);
        GamfunUtils.saveLoginBean(stored);
        Application app = RuntimeEnvironment.getApplication();
        // The video permission is granted before the splash screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The refresh is done once the token saved on the device differs from the stored one.
        TestSupport.waitFor("the refreshed token", () -> !stored.getToken().equals(GamfunUtils.getToken()));

        // Both the new token and the new refresh token must be known to the backend, and the
        // refresh token must also have changed.
        assertEquals(user.userId, backend.store.tokens.get(GamfunUtils.getToken()));
        assertNotEquals(stored.getRefreshToken(), GamfunUtils.getRefreshToken());
        assertTrue(backend.store.refreshTokens.containsKey(GamfunUtils.getRefreshToken()));
    }

    @Test
    public void aStoredLoginWithoutAProfileGoesOnToSetItUpThenHome() throws Exception {
        BackendServer backend = TestApp.backend();
        User user = backend.store.newUser();
        user.countryCode = "1";
        user.phone = "5550100";
        // This user has a phone number but no nickname, birthday or status.
        GamfunUtils.saveLoginBean(BackendServer.GSON.fromJson(BackendServer.GSON.toJson(user.loginBean(backend.store)), UserLoginBean.class));
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Intent[] next = new Intent[1];
        // The lambda cannot assign a local variable, so the polled intent is kept in a one-element
        // array.
        TestSupport.waitFor("the profile step", () -> (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(SetProfileActivity.class.getName(), next[0].getComponent().getClassName());
        // The profile step receives the user's id as the "userId" extra.
        assertEquals(user.userId, next[0].getStringExtra("userId"));

        SetProfileActivity profile = SetProfileTest.open(next[0]);
        SetProfileTest.pickAvatar(profile);
        ((EditText) profile.findViewById(R.id.input_name)).setText("Newcomer");
        TestSupport.tap(profile.findViewById(R.id.relative_male));
        String birthday = SetProfileTest.pickBirthday(profile);
        TestSupport.tap(profile.findViewById(R.id.button_confirm));
        TestSupport.waitFor("the saved profile", profile::isFinishing);
        // Saving the profile updates the existing backend user rather than creating a new one, and
        // sets its status to 1.
        assertEquals("Newcomer", user.nickName);
        assertEquals(birthday, user.birthday);
        assertEquals(1, user.status);
        TestSupport.assertRouteRequested("/home/MainActivity");
    }
}
