/*
 * Handles the result returned from the Google sign-in activity. It extracts the signed-in account
 * from the result intent and reports success with the account's getId() value, or failure with a
 * localized message, to the GoogleLoginHandler's callback. The activity serves only as the Context
 * for those messages. The listener may be null, and then nothing is reported.
 */
package app.image;

import android.content.Context;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.jalvomex.lib_common.R;

import login.GoogleLoginHandler;

public final class GoogleLoginCallback implements ActivityResultCallback <ActivityResult>{

    public final ComponentActivity activity;
    /**
     * The constructor accepts only a GoogleLoginHandler, which keeps the casts below valid even
     * though the field has the wider interface type.
     */
    public final GoogleLoginHelper.LoginResultListener listener;

    public GoogleLoginCallback(@Nullable GoogleLoginHandler listener, FragmentActivity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Context context = activity;
        GoogleLoginHelper.LoginResultListener listener = this.listener;
        // A result with no data intent ends here, and the listener is not called at all.
        if (result.getData() != null) {
            Log.d("GoogleLoginUtil", "result.getData() = " + result.getData());
            Task<GoogleSignInAccount> googleSignInTask = GoogleSignIn.getSignedInAccountFromIntent(result.getData());
            try {
                // Throws ApiException when the sign-in task failed, which sends control to the
                // catch block below.
                GoogleSignInAccount googleSignInAccount = googleSignInTask.getResult(ApiException.class);
                if (googleSignInAccount != null) {
                    Log.d("GoogleLoginUtil", "Google login succeed");
                    if (listener != null) {
                        String idToken = googleSignInAccount.getId();
                        ((GoogleLoginHandler) listener).callback.onSuccess(idToken);
                    }
                } else if (listener != null) {
                    // A null account without an exception gets the generic "try again" message
                    // rather than the network message.
                    String failedMessage = context.getString(R.string.auth_failed_pls_try_again);
                    ((GoogleLoginHandler) listener).callback.onFailure(failedMessage);
                }



            } catch (ApiException exception) {
                // Without a listener, the failure is neither logged nor reported.
                if (listener != null) {
                    Log.e("GoogleLoginUtil", "Google login failed: errorCode = " + exception.getStatusCode() + ", getMessage = " + exception.getMessage());
                    Log.e("GoogleLoginUtil", "Google login failed: errorCode = " + exception.getStatusCode() + ", getLocalizedMessage = " + exception.getLocalizedMessage());
                    exception.getStatusCode();
                    // Every ApiException maps to the same network message; the status code appears
                    // only in the log.
                    String failedMessage = context.getString(R.string.can_not_login_by_google_please_check_network_status);
                    ((GoogleLoginHandler) listener).callback.onFailure(failedMessage);
                }
            }
        }
    }
}
