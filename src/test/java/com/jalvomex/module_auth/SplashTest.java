package com.jalvomex.module_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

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
        user.status = 1;
        UserLoginBean stored = BackendServer.GSON.fromJson(BackendServer.GSON.toJson(user.loginBean(backend.store)), UserLoginBean.class);
        GamfunUtils.saveLoginBean(stored);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        TestSupport.waitFor("the refreshed token", () -> !stored.getToken().equals(GamfunUtils.getToken()));

        assertEquals(user.userId, backend.store.tokens.get(GamfunUtils.getToken()));
        assertNotEquals(stored.getRefreshToken(), GamfunUtils.getRefreshToken());
        assertTrue(backend.store.refreshTokens.containsKey(GamfunUtils.getRefreshToken()));
    }
}
