/*
 * Checks the about page and the account deletion terms screen, each after signing in with a
 * profile. The first test goes from settings to about, reads the version label, then taps the
 * deletion row and checks the web page's URL and title. The second opens the terms route directly
 * with its extras, checks them, and checks that the back button finishes the screen.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.UserTestSupport;
import com.welretra.lib_base.constants.BaseConstants;
import com.welretra.lib_base.route.RouterActivityPath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    /**
     * Selects English before each test and closes every screen the helpers opened after it.
     */
    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    @Test
    public void aboutShowsTheVersionAndOpensTheLegalPages() {
        signInWithProfile(user("Alice"));
        SettingsActivity settings = open(ARouter.getInstance().build("/user/SettingsActivity"));
        TestSupport.tap(settings.mBinding.aboutLayout);
        // About is started by the settings screen, so its intent is read from that host.
        AboutActivity about = started(settings);
        TestSupport.waitFor("the about page", () -> about.findViewById(R.id.tv_app_version) != null);
        assertEquals("Version 1.0.0", ((TextView) about.findViewById(R.id.tv_app_version)).getText().toString());

        TestSupport.tap(about.findViewById(R.id.account_deletion_layout));
        // The web page's intent is read from the application with a null host, as that is where
        // this tap's start is recorded.
        CommonWebViewActivity page = started(null);
        assertEquals(BaseConstants.getDeleteAccountAgreementUrl(), shadowOf(page.mBinding.webView).getLastLoadedUrl());
        // The title shows the terms name wrapped in double angle brackets.
        assertEquals("\u300aAccount deletion terms\u300b", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void theDeletionTermsRouteShowsItsTitleAndTermsAndBackClosesIt() {
        signInWithProfile(user("Alice"));
        // The page reads its URL and title from the "webUrl" and "title" extras.
        DeleteAccountAgreementActivity terms = open(ARouter.getInstance().build(RouterActivityPath.User.DELETE_ACCOUNT_AGREEMENT_PAGE)
                .withString("webUrl", BaseConstants.getDeleteAccountAgreementUrl()).withString("title", "Terms of deletion"));
        assertEquals("Terms of deletion", ((TextView) terms.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(BaseConstants.getDeleteAccountAgreementUrl(), shadowOf(terms.mBinding.webView).getLastLoadedUrl());

        TestSupport.tap(terms.findViewById(R.id.iv_back));
        assertTrue(terms.isFinishing());
    }
}
