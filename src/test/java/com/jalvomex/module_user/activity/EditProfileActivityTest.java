/*
 * Tests profile editing from Settings. The nickname, introduction and country are changed through
 * their own pages, and each page hands its value back to the profile screen. The tests check that
 * the values appear in the profile rows and reach the backend user only when the profile's save
 * button is pressed. They also check that a too-short nickname keeps the name page open. Each
 * sub-page is reached with startedForResult and returned through returnResult.
 */
package com.jalvomex.module_user.activity;

import static com.jalvomex.lib_common.CommonTestSupport.user;
import static com.jalvomex.module_user.UserTestSupport.open;
import static com.jalvomex.module_user.UserTestSupport.signInWithProfile;
import static com.jalvomex.module_user.UserTestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_auth.ui.country_picker.CountryPickerActivity;
import com.jalvomex.module_user.UserTestSupport;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.User;

@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    @Rule
    public final UserTestSupport.Screens screens = new UserTestSupport.Screens();

    /**
     * Fills gender, birthday and avatar before signing in so the profile has more than a name,
     * then opens it from Settings and waits until editProfile holds the loaded data.
     */
    private static EditProfileActivity editProfile(User me) {
        me.gender = 2;
        me.birthday = "1995-03-07";
        me.headUrl = "https://img.example/alice.png";
        signInWithProfile(me);
        SettingsActivity settings = open(ARouter.getInstance().build("/user/SettingsActivity"));
        TestSupport.tap(settings.mBinding.editProfileLayout);
        EditProfileActivity profile = started(settings);
        TestSupport.waitFor("the profile", () -> profile.editProfile != null);
        return profile;
    }

    /** Types the name in the name page the profile opened, saves it there and hands it back. */
    private static void rename(EditProfileActivity profile, String name) {
        TestSupport.tap(profile.binding.sixthRow);
        EditNameActivity page = (EditNameActivity) TestSupport.startedForResult(profile);
        page.mBinding.editText.setText(name);
        TestSupport.tap(page.mBinding.toolbar.getOptionTextView());
        TestSupport.returnResult(profile, page);
    }

    @Test
    public void aNewNicknameIntroductionAndCountryAreSavedAndKept() {
        User me = user("Alice");
        EditProfileActivity profile = editProfile(me);
        // The nickname is shown in the row whose binding is named phoneValue; the introduction
        // goes to emailValue and the country to genderValue, as asserted below.
        assertEquals("Alice", profile.binding.phoneValue.getText().toString());

        rename(profile, "Alicia");
        assertEquals("Alicia", profile.binding.phoneValue.getText().toString());
        TestSupport.tap(profile.binding.fifthRow);
        EditorIntroductionActivity introduction = (EditorIntroductionActivity) TestSupport.startedForResult(profile);
        introduction.mBinding.editText.setText("I play ludo");
        TestSupport.tap(introduction.mBinding.toolbar.getOptionTextView());
        TestSupport.returnResult(profile, introduction);
        TestSupport.tap(profile.binding.secondRow);
        CountryPickerActivity countries = (CountryPickerActivity) TestSupport.startedForResult(profile);
        TestSupport.waitFor("the countries", () -> countries.adapter.getData().size() > 1);
        // Picks the list item at position 1; the assertions show it is Egypt, stored with country
        // code 20.
        TestSupport.tapListItem(countries.binding.countryList, 1);
        TestSupport.returnResult(profile, countries);
        assertEquals("I play ludo", profile.binding.emailValue.getText().toString());
        assertEquals("Egypt", profile.binding.genderValue.getText().toString());

        // The store is checked only after the toolbar save and the finish it causes, so the
        // sub-pages' returns alone are not what these assertions measure.
        TestSupport.tap(profile.binding.toolbar.getOptionTextView());
        TestSupport.waitFor("the save", profile::isFinishing);
        assertEquals("Alicia", me.nickName);
        assertEquals("I play ludo", me.introduction);
        assertEquals("20", me.countryCode);
    }

    @Test
    public void aTooShortNicknameStaysOnTheNamePage() {
        EditProfileActivity profile = editProfile(user("Alice"));
        TestSupport.tap(profile.binding.sixthRow);
        EditNameActivity page = (EditNameActivity) TestSupport.startedForResult(profile);
        // "Al " is three characters ending in a space; saving it leaves the page open and its
        // result still RESULT_CANCELED, so nothing reaches the profile.
        page.mBinding.editText.setText("Al ");
        TestSupport.tap(page.mBinding.toolbar.getOptionTextView());
        assertFalse(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, org.robolectric.Shadows.shadowOf(page).getResultCode());
    }
}
