/*
 * Checks that the login screen's privacy-policy link opens the shared web page with the policy
 * title and URL, and that its back icon closes that page. The login activity is built directly
 * with Robolectric rather than through the router.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.TextView;

import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_auth.LoginActivity;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.constants.BaseConstants;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonWebViewActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    @Test
    public void theLoginScreensPrivacyLinkOpensThePolicyPage() {
        // The READ_MEDIA_VIDEO permission is granted on the application before the login screen is
        // built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(com.jalvomex.module_auth.R.id.privacy_policy_detail_button));

        // The tap starts CommonWebViewActivity; its title comes from the privacy_policy_terms
        // string and its WebView's last load is BaseConstants' privacy-policy URL.
        CommonWebViewActivity page = started(null);
        assertEquals(page.getString(R.string.privacy_policy_terms), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(BaseConstants.getPrivacyPolicyUrl(), shadowOf(page.mBinding.webView).getLastLoadedUrl());

        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
