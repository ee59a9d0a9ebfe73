/*
 * Drives resetting a password from the phone login's password step, and the feedback screen
 * reached from "can not receive the code". openReset enters "7700900123" through PhoneLoginTest's
 * helpers, taps forget password and builds ResetPasswordActivity from the intent that tap started.
 * Each test registers that number first so the login reaches its password step. SMS codes are read
 * from the fake backend's smsCodes map under the country code and number joined, "447700900123".
 */
package com.jalvomex.module_auth.ui.resetpassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvomex.gamfun.TestApp;
import com.jalvomex.gamfun.TestSupport;
import com.jalvomex.module_auth.R;
import com.jalvomex.module_auth.ui.feedback.FeedbackActivity;
import com.jalvomex.module_auth.ui.login.PhoneLoginActivity;

import backend.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.jalvomex.module_auth.ui.login.PhoneLoginTest.enterNumber;
import static com.jalvomex.module_auth.ui.login.PhoneLoginTest.openPhoneLogin;
import static com.jalvomex.module_auth.ui.login.PhoneLoginTest.registered;

/** Resetting a forgotten password with an SMS code, from the login's password step; and "no code?" feedback. */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {

    /** The password step's "forgot password", with the number typed in the login. */
    static ResetPasswordActivity openReset() {
        PhoneLoginActivity phone = openPhoneLogin();
        enterNumber(phone, "7700900123");
        // The forget-password button sits on the password step, so its presence marks that the
        // number was accepted.
        TestSupport.waitFor("the password step", () -> phone.findViewById(R.id.forget_password) != null);
        TestSupport.tap(phone.findViewById(R.id.forget_password));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
    }

    @Test
    public void resetsThePasswordWithTheSmsCode() {
        User user = registered("44", "7700900123", "secret1");
        ResetPasswordActivity reset = openReset();
        // The reset screen starts with the number typed in the login.
        assertEquals("7700900123", ((TextView) reset.findViewById(R.id.input_number)).getText().toString());

        TestSupport.tap(reset.findViewById(R.id.button_get_sms_code));
        TestSupport.waitFor("the code", () -> TestApp.backend().store.smsCodes.containsKey("447700900123"));
        ((EditText) reset.findViewById(R.id.input_sms_validation_code)).setText(TestApp.backend().store.smsCodes.get("447700900123"));
        TestSupport.tap(reset.findViewById(R.id.button_done));
        // A right code moves the screen to a new-password step, marked by the password field
        // appearing.
        TestSupport.waitFor("the new password step", () -> reset.findViewById(R.id.input_password) != null);
        ((EditText) reset.findViewById(R.id.input_password)).setText("newSecret");
        TestSupport.tap(reset.findViewById(R.id.button_done));
        TestSupport.waitFor("the change", reset::isFinishing);

        // The backend changed the registered user object itself, and the flow ends by requesting
        // the login route.
        assertEquals("newSecret", user.password);
        TestSupport.assertRouteRequested("/auth/LoginActivity");
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        registered("44", "7700900123", "secret1");
        ResetPasswordActivity reset = openReset();
        TestSupport.tap(reset.findViewById(R.id.button_get_sms_code));
        TestSupport.waitFor("the code", () -> TestApp.backend().store.smsCodes.containsKey("447700900123"));
        // Picks a code sure to differ from the stored one: "111111" if the stored code is
        // "000000", otherwise "000000".
        String wrong = TestApp.backend().store.smsCodes.get("447700900123").equals("000000") ? "111111" : "000000";

        ((EditText) reset.findViewById(R.id.input_sms_validation_code)).setText(wrong);
        TestSupport.tap(reset.findViewById(R.id.button_done));
        TestSupport.waitFor("the refusal", () -> reset.getString(R.string.sms_verify_code_wrong).equals(ShadowToast.getTextOfLatestToast()));

        // After the refusal the code field is still there, so the screen stays on the code step.
        assertTrue(reset.findViewById(R.id.input_sms_validation_code) != null);
    }

    @Test
    public void sendsFeedbackWhenNoCodeArrives() {
        registered("44", "7700900123", "secret1");
        ResetPasswordActivity reset = openReset();
        TestSupport.tap(reset.findViewById(R.id.button_can_not_receiver_sms_code));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        EditText content = feedback.findViewById(R.id.feedback_content);

        // Empty content is refused with a toast at once, before any request.
        TestSupport.tap(feedback.findViewById(R.id.button_submit));
        assertEquals(feedback.getString(R.string.submit_content_is_empty), ShadowToast.getTextOfLatestToast());
        // new char[201] holds 201 '\0' characters; replacing them gives 201 'x', one more than
        // 200, and that is refused with the too-long toast.
        content.setText(new String(new char[201]).replace('\0', 'x'));
        TestSupport.tap(feedback.findViewById(R.id.button_submit));
        assertEquals(feedback.getString(R.string.submit_content_can_not_more_than_200), ShadowToast.getTextOfLatestToast());

        // The surrounding spaces are dropped before sending, so the backend stores "The code never
        // came".
        content.setText("  The code never came  ");
        TestSupport.tap(feedback.findViewById(R.id.button_submit));
        TestSupport.waitFor("the done state", () -> feedback.findViewById(R.id.show_done_area).isShown());

        // The backend's first feedback entry holds the trimmed content and the number carried over
        // from the reset screen.
        assertEquals("The code never came", TestApp.backend().store.feedback.get(0).get("content"));
        assertEquals("7700900123", TestApp.backend().store.feedback.get(0).get("phone"));
    }
}
