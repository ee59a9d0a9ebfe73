/*
 * Builds Google sign-in options that ask for email, profile, an ID token for the given server
 * client id, and the user id. One shared instance is available through SingletonHolder.
 * signInClient and signInLauncher start out null. LoginResultListener is an empty type that
 * GoogleLoginCallback uses for its listener field.
 */
package app.image;

import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;


/**
 * Google 登录帮助类
 * */
public final class GoogleLoginHelper {

    public final GoogleSignInOptions options;
    public GoogleSignInClient signInClient;
    public ActivityResultLauncher<Intent> signInLauncher;

    public GoogleLoginHelper() {
        // Sign-in options built from the defaults with the server client id
        String clientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        this.options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(clientId)
                .requestId()
                .build();
    }


    /**
     * The JVM initializes this holder class once, on first access, so the shared GoogleLoginHelper
     * is created lazily and thread-safely without locking.
     */
    @SuppressLint("ResourceType")
    public static final class SingletonHolder{
        @SuppressLint("StaticFieldLeak")
        public static final GoogleLoginHelper instance = new GoogleLoginHelper();
    }
    /**
     * Declares no methods; callers reach the real callback by casting to GoogleLoginHandler.
     */
    public interface LoginResultListener{
    }

}
