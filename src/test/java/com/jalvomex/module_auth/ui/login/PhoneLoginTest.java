/*
 * Drives the phone-number login from the login screen through its number step and password step,
 * against the fake backend. openPhoneLogin agrees to the terms, taps the phone login button and
 * builds the started PhoneLoginActivity from its intent. It then waits until the country code
 * found by IP shows "+44". enterNumber and waitForPasswordStep move the screen on, and registered
 * seeds a backend user for the number to find. ResetPasswordTest reuses openPhoneLogin,
 * enterNumber and registered to reach the password step.
 */
package com.jalvomex.module_auth.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_auth.LoginActivity;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.ui.country_picker.CountryPickerActivity;
import com.welretra.lib_base.utils.GamfunUtils;

import backend.BackendServer;
import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import util.AppComponents;

/** Logging in with a phone number and password, from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {

    /**
     * Adds a backend user with status 1 and this country code, number and password; the returned
     * object is the one the backend keeps, so tests can read the backend's later changes from it.
     */
    public static User registered(String countryCode, String phone, String password) {
        User user = TestApp.backend().store.newUser();
        user.countryCode = countryCode;
        user.phone = phone;
        user.password = password;
        user.nickName = "Phone user";
        user.status = 1;
        return user;
    }

    /** The login screen, terms agreed, "log in with phone number" tapped: the number step, its country by IP shown. */
    public static PhoneLoginActivity openPhoneLogin() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.tap(login.findViewById(R.id.agree_rule_button));
        TestSupport.tap(login.findViewById(R.id.login_by_number));
        // The login screen only asks to start the phone screen; the intent is read off the shadow
        // application and built below so its extras reach the new activity.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(PhoneLoginActivity.class.getName(), next.getComponent().getClassName());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class, next).setup().get();
        // The number step is ready only once the country found by IP shows; every test here
        // expects "+44", matching the "44" used by registered users.
        TestSupport.waitFor("the country by IP", () -> "+44".contentEquals(((TextView) phone.findViewById(R.id.country_code)).getText()));
        return phone;
    }

    public static void enterNumber(PhoneLoginActivity phone, String number) {
        ((EditText) phone.findViewById(R.id.input_number)).setText(number);
        // The next step comes asynchronously after done is tapped, so callers wait before looking
        // for it.
        TestSupport.tap(phone.findViewById(R.id.button_done));
    }

    public static void waitForPasswordStep(PhoneLoginActivity phone) {
        // The password field exists only once the screen has moved to the password step, so its
        // presence marks that step.
        TestSupport.waitFor("the password step", () -> phone.findViewById(R.id.input_password) != null);
    }

    @Test
    public void logsInWithNumberAndPassword() {
        User user = registered("44", "7700900123", "secret1");
        PhoneLoginActivity phone = openPhoneLogin();

        enterNumber(phone, "7700900123");
        waitForPasswordStep(phone);
        ((EditText) phone.findViewById(R.id.input_password)).setText("secret1");
        TestSupport.tap(phone.findViewById(R.id.button_done));
        TestSupport.waitFor("the login", phone::isFinishing);

        assertEquals(user.userId, TestApp.backend().store.tokens.get(GamfunUtils.getToken()));
        // Scans every stored preference value, so the plain password must not be saved under any
        // key.
        assertFalse("the password is not kept", AppComponents.getInstance().sharedPreferences.getAll().containsValue("secret1"));
        TestSupport.assertRouteRequested("/home/MainActivity");
    }

    @Test
    public void shortOrWrongPasswordIsRefused() {
        registered("44", "7700900123", "secret1");
        PhoneLoginActivity phone = openPhoneLogin();
        enterNumber(phone, "7700900123");
        waitForPasswordStep(phone);

        ((EditText) phone.findViewById(R.id.input_password)).setText("12345");
        // Five characters leave the done button inactive, so the short password goes no further.
        assertFalse(phone.findViewById(R.id.button_done).isActivated());
        ((EditText) phone.findViewById(R.id.input_password)).setText("secret2");
        TestSupport.tap(phone.findViewById(R.id.button_done));
        // A full-length but wrong password reaches the backend, whose refusal shows as a toast
        // while the screen stays open.
        TestSupport.waitFor("the refusal", () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(phone.isFinishing());
    }

    @Test
    public void shortOrUnregisteredNumbersGoNoFurther() {
        PhoneLoginActivity phone = openPhoneLogin();

        ((EditText) phone.findViewById(R.id.input_number)).setText("1234");
        // "1234" leaves the done button inactive; "7700900999" is long enough, but no user has it,
        // so the refusal toast shows and the number field stays.
        assertFalse(phone.findViewById(R.id.button_done).isActivated());

        enterNumber(phone, "7700900999");
        TestSupport.waitFor("the refusal", () -> phone.getString(R.string.mobile_number_reg_not_supported).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.findViewById(R.id.input_number) != null);
    }

    @Test
    public void countryPickedFromTheListIsUsedForTheNumber() {
        registered("20", "1001234567", "secret1");
        PhoneLoginActivity phone = openPhoneLogin();

        TestSupport.tap(phone.findViewById(R.id.country_selector));
        CountryPickerActivity picker = (CountryPickerActivity) TestSupport.startedForResult(phone);
        // The picker loads its list asynchronously; with the test's data it holds five countries,
        // and typing "egy" filters them down to one.
        TestSupport.waitFor("the country list", () -> picker.adapter.getItemCount() == 5);
        ((EditText) picker.findViewById(R.id.input_search_country)).setText("egy");
        assertEquals(1, picker.adapter.getItemCount());
        TestSupport.tapListItem(picker.binding.countryList, 0);
        // Hands the picker's result back to the phone screen, which then shows "+20"; the user
        // registered with "20" is found, so the password step appears.
        TestSupport.returnResult(phone, picker);

        assertEquals("+20", ((TextView) phone.findViewById(R.id.country_code)).getText().toString());
        enterNumber(phone, "1001234567");
        waitForPasswordStep(phone);
    }
}
