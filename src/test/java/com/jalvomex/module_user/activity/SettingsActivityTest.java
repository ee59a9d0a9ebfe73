/*
 * Tests two settings actions against the test backend. Clearing the cache shows its size in KB,
 * repeats that size in the confirm dialog, deletes the cached file and then shows "0B". Logging
 * out, after signing in to both the app and the chat client, requests the login route, finishes
 * settings, empties the stored token and signs the chat client out.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.confirmDialog;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.ChatServer;
import com.hyphenate.chat.EMClient;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.utils.GamfunUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.User;


@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    private static SettingsActivity openSettings() {
        return open(ARouter.getInstance().build("/user/SettingsActivity"));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws IOException {
        signInWithProfile(user("Alice"));
        Context app = RuntimeEnvironment.getApplication();
        // A 2048-byte file in the app cache, so the size shown is in the KB range.
        File cached = new File(app.getCacheDir(), "picture.jpg");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = openSettings();
        String size = settings.mBinding.clearCacheLayout.rightContent.getText().toString();
        // The shown size doubles as the failure message, so a wrong unit is visible in the report.
        assertTrue(size, size.endsWith("KB"));

        TestSupport.tap(settings.mBinding.clearCacheLayout);
        // confirmDialog returns the dialog's text, which must contain the size shown. Once it has
        // run, the file is deleted.
        assertTrue(confirmDialog().contains(size));
        assertFalse(cached.exists());
        assertEquals("0B", settings.mBinding.clearCacheLayout.rightContent.getText().toString());
    }

    @Test
    public void loggingOutSignsOutEverywhereAndOpensTheLoginScreen() {
        User alice = user("Alice");
        alice.headUrl = "https://img.example/alice.png";
        String me = signInWithProfile(alice).userId;
        // Creates a chat account so the login below can succeed.
        ChatServer.register(me, "pw");
        // The callbacks are empty because the next line polls isLoggedInBefore instead of waiting
        // on them.
        EMClient.getInstance().login(me, "pw", new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String error) {
            }
        });
        TestSupport.waitFor("the chat sign-in", EMClient.getInstance()::isLoggedInBefore);
        SettingsActivity settings = openSettings();

        // Logging out goes through a confirm dialog, and confirmDialog() answers it.
        TestSupport.tap(settings.mBinding.tvLoginOutButton);
        confirmDialog();
        TestSupport.assertRouteRequested("/auth/LoginActivity");
        assertTrue(settings.isFinishing());
        // An empty token means the app's own session is gone.
        assertEquals("", GamfunUtils.getToken());
        assertFalse(EMClient.getInstance().isLoggedInBefore());
    }
}
