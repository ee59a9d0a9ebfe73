/* Stand-in for the Facebook SDK (see com.facebook.FacebookActivity): logIn opens the login dialog for a result. */
package com.facebook.login;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.activity.result.contract.ActivityResultContracts;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookActivity;
import com.facebook.FacebookCallback;
import com.facebook.FacebookLoginBridge;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new HashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    /**
     * Permissions are ignored and a missing user id gives onCancel; the SDK requests the
     * permissions and reports login errors through onError.
     */
    public void logIn(ActivityResultRegistryOwner owner, CallbackManager callbackManager, Collection<String> permissions) {
        FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = owner.getActivityResultRegistry().register("facebook-login", new ActivityResultContracts.StartActivityForResult(), result -> {
            launcher[0].unregister();
            if (callback == null) {
                return;
            }
            String userId = FacebookLoginBridge.userId(result.getData());
            if (userId == null) {
                callback.onCancel();
            } else {
                AccessToken token = FacebookLoginBridge.newToken(userId);
                callback.onSuccess(new LoginResult(token));
            }
        });
        launcher[0].launch(new Intent((android.content.Context) owner, FacebookActivity.class));
    }

    public void logOut() {
        FacebookLoginBridge.clearToken();
    }
}
