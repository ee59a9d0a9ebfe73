/* Stand-in for Google Sign-In's account picker (see GoogleSignIn): answers at once with the account of the settings. */
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInHubActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = System.getProperty("gamfun.google.account.id", "");
        Intent data = new Intent();
        if (id.isEmpty()) {
            data.putExtra(GoogleSignInAccount.EXTRA_STATUS, 12501); // SIGN_IN_CANCELLED
            setResult(RESULT_CANCELED, data);
        } else {
            // The token is plain text, ending in "null" without a server client id; the library's
            // is a signed JWT.
            data.putExtra(GoogleSignInAccount.EXTRA_ID, id)
                    .putExtra("googleSignInAccount.email", System.getProperty("gamfun.google.account.email", ""))
                    .putExtra("googleSignInAccount.name", System.getProperty("gamfun.google.account.name", ""))
                    .putExtra("googleSignInAccount.idToken", "idtoken-" + id + "-" + getIntent().getStringExtra("serverClientId"));
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
