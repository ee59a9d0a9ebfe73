/*
 * Stand-in for the Facebook SDK (facebook-login needs Facebook's servers; a sign-in service is not rebuilt).
 * Its login dialog answers at once with the Facebook account set in the settings gamfun.facebook.account.id / .name,
 * as a user approving the app; with no id set the user cancels.
 */
package com.facebook;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FacebookActivity extends Activity {
    static final String EXTRA_USER_ID = "facebook.userId";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = System.getProperty("gamfun.facebook.account.id", "");
        if (id.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_USER_ID, id));
        }
        finish();
    }
}
