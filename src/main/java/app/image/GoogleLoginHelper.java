package app.image;

import android.accounts.Account;
import android.annotation.SuppressLint;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Google 登录帮助类
 * */
public final class GoogleLoginHelper {

    public final GoogleSignInOptions options;
    public c6.a_2 signInClient;
    public ActivityResultLauncher<Intent> signInLauncher;

    public GoogleLoginHelper() {
        // Sign-in options built from the defaults with the server client id
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.I;
        h6.o_2.h(defaultOptions);
        HashSet scopes = new HashSet<>(defaultOptions.b);
        boolean serverAuthCodeRequested = defaultOptions.e;
        boolean forceCodeForRefreshToken = defaultOptions.f;
        Account account = defaultOptions.c;
        String hostedDomain = defaultOptions.r;
        HashMap extensions = GoogleSignInOptions.s(defaultOptions.x);
        String logSessionId = defaultOptions.y;
        scopes.add(GoogleSignInOptions.K);
        scopes.add(GoogleSignInOptions.L);
        String clientId = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
        h6.o_2.e(clientId);
        String linkedServiceId = defaultOptions.g;
        // The default options may already carry a server client id. It must be absent or equal to
        // clientId, otherwise this check fails.
        h6.o_2.b(linkedServiceId == null || linkedServiceId.equals(clientId), "two different server client ids provided");
        scopes.add(GoogleSignInOptions.J);
        // When N is present, M is removed, so the two are never requested together.
        if (scopes.contains(GoogleSignInOptions.N)) {
            Scope scope = GoogleSignInOptions.M;
            if (scopes.contains(scope)) {
                scopes.remove(scope);
            }
        }
        // scopes is a HashSet, so adding L again keeps a single copy.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.L);
        }
        this.options = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, serverAuthCodeRequested,
                forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);
    }


    /**
     * instance is built on first access to SingletonHolder. Class initialisation runs once, so
     * every caller shares one GoogleLoginHelper.
     */
    @SuppressLint("ResourceType")
    public static final class SingletonHolder{
        @SuppressLint("StaticFieldLeak")
        public static final GoogleLoginHelper instance = new GoogleLoginHelper();
    }
    public interface LoginResultListener{
    }

}
