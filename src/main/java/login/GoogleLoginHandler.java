package login;

import app.image.GoogleLoginHelper;

/**
 * Carries the caller's LoginCallback to the Google sign-in result (GoogleLoginCallback).
 */
public final class GoogleLoginHandler implements GoogleLoginHelper.LoginResultListener {

    public final LoginCallback callback;

    public GoogleLoginHandler(LoginCallback callback) {
        this.callback = callback;
    }
}
