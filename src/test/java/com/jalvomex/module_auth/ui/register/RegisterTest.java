/*
 * Drives the registration screen, started with a number and a country code in its extras, through
 * requesting an SMS code, then a wrong code and the right one with a password. The code is read
 * from the fake backend's smsCodes map, keyed by the country code and number joined, so "44" and
 * "7700900555" give "447700900555". A successful register finishes the screen and requests the
 * profile route. The backend user must then hold the typed password.
 */
package com.jalvomex.module_auth.ui.register;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_auth.R;

import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Registering a phone number with an SMS code and a password (the screen is started with the number). */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    @Test
    public void registersTheNumberAndGoesOnToSetProfile() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("phoneNumber", "7700900555").putExtra("countryCode", "44");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, start).setup().get();

        TestSupport.tap(register.findViewById(R.id.button_verification_code));
        // The code request is asynchronous, so the test waits for the backend to store the code
        // before reading it.
        TestSupport.waitFor("the code", () -> TestApp.backend().store.smsCodes.containsKey("447700900555"));
        String code = TestApp.backend().store.smsCodes.get("447700900555");
        ((EditText) register.findViewById(R.id.input_password)).setText("secret1");
        ((EditText) register.findViewById(R.id.input_sms_validation_code)).setText(code.substring(1));
        // The code with its first character dropped is wrong, and the refusal toast is checked
        // straight after the tap, with no wait.
        TestSupport.tap(register.findViewById(R.id.button_done));
        assertEquals(register.getString(R.string.sms_verify_code_wrong), ShadowToast.getTextOfLatestToast());

        ((EditText) register.findViewById(R.id.input_sms_validation_code)).setText(code);
        TestSupport.tap(register.findViewById(R.id.button_done));
        TestSupport.waitFor("the login", register::isFinishing);

        // The new user, found by phone, must hold the password typed on the screen.
        User user = TestApp.backend().store.findUser(u -> "7700900555".equals(u.phone));
        assertEquals("secret1", user.password);
        TestSupport.assertRouteRequested("/auth/SetProfileActivity");
    }
}
