/*
 * Stand-in for Google Sign-In (play-services-auth needs Google Play services; a sign-in service is not rebuilt).
 * The sign-in screen (internal.SignInHubActivity) answers with the Google account set in the settings
 * gamfun.google.account.id / .email / .name, as a user picking the device's only account; with no id set the user
 * cancels.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    private static GoogleSignInAccount lastSignedIn;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return lastSignedIn;
    }

    static void signedOut() {
        lastSignedIn = null;
    }

    /** Reads the sign-in screen's answer. */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(GoogleSignInAccount.EXTRA_ID) == null) {
            int status = data == null ? 8 : data.getIntExtra(GoogleSignInAccount.EXTRA_STATUS, 12501);
            return Task.failed(new ApiException(status));
        }
        GoogleSignInAccount account = GoogleSignInAccount.fromIntent(data);
        lastSignedIn = account;
        return Task.succeeded(account);
    }
}
