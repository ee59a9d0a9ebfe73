/*
 * Tests choosing a language. A signed-in user opens settings by route, taps the language row and
 * waits for the language list fragment to have a view, then taps the list's second row. The test
 * checks that this finishes the picker, stores "ar" under "language" in the "multi_language"
 * component, and that a settings screen opened afterwards shows the new label and runs in that
 * locale.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_user.UserTestSupport;
import com.jalvomex.module_user.fragment.SetLanguageFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import util.AppComponents;

@RunWith(RobolectricTestRunner.class)
public class SetLanguageActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * Opens settings by its route, so each call creates a new screen.
     */
    private static SettingsActivity settings() {
        return open(ARouter.getInstance().build("/user/SettingsActivity"));
    }

    @Test
    public void theChosenLanguageIsKeptForTheNextScreens() {
        signInWithProfile(user("Alice"));
        SettingsActivity settings = settings();
        // Before any choice is made, the row reads English.
        assertEquals("English", settings.mBinding.languageLayout.rightContent.getText().toString());

        TestSupport.tap(settings.mBinding.languageLayout);
        // started() returns the activity that settings launched in response to the tap.
        SetLanguageActivity page = started(settings);
        // Waits until the fragment's view exists, since its binding and list are not ready before.
        TestSupport.waitFor("the languages", () -> page.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof SetLanguageFragment && f.getView() != null));
        SetLanguageFragment languages = (SetLanguageFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SetLanguageFragment).findFirst().get();
        // Row 1, the second entry, is the one the assertions below tie to "ar".
        TestSupport.tapListItem(languages.mBinding.recyclerView, 1);

        assertTrue(page.isFinishing());
        assertEquals("ar", AppComponents.getInstance("multi_language").getString("language"));
        // A new settings screen reads the stored choice. The old screen is not re-checked.
        SettingsActivity next = settings();
        assertEquals("\u0627\u0644\u0639\u0631\u0628\u064a\u0629", next.mBinding.languageLayout.rightContent.getText().toString());
        assertEquals("ar", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
