/*
 * Wraps the Facebook SDK's LoginManager. init creates a CallbackManager, registers the login
 * callback, and ties its removal to the activity's destruction; login then opens the dialog asking
 * for public_profile. On success, an asynchronous Graph "me" request hands the profile JSON to the
 * listener, or the response text to onFailure when no object comes back.
 */
package app.image;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import org.json.JSONObject;

import java.util.Collections;

/**
 * Facebook login for a screen: the login dialog, then the Graph "me" profile of the account handed to the listener.
 */
public final class FacebookLoginManager {

    public interface FacebookLoginListener {
        void onCompleted(JSONObject object);

        void onFailure(String jsonString);
    }

    public static final class SingletonHolder {
        public static final FacebookLoginManager INSTANCE = new FacebookLoginManager();
    }

    /**
     * Each init replaces this manager and login uses the latest one, so init must run before
     * login.
     */
    private CallbackManager callbackManager;

    public void init(ComponentActivity activity, FacebookLoginListener listener) {
        final CallbackManager manager = CallbackManager.Factory.create();
        callbackManager = manager;
        // The lambda captures the local manager, not the field, so only this init's manager is
        // unregistered on ON_DESTROY.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                LoginManager.getInstance().unregisterCallback(manager);
            }
        });
        LoginManager.getInstance().registerCallback(manager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) -> {
                    if (object != null) {
                        listener.onCompleted(object);
                    } else {
                        listener.onFailure(response.toString());
                    }
                });
                Bundle parameters = new Bundle();
                // Only these fields come back in the JSON passed to onCompleted.
                parameters.putString("fields", "id,name,first_name,last_name,picture");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                // A cancel reaches the listener as onFailure with the literal "cancel", which the
                // listener must tell apart from SDK error messages.
                listener.onFailure("cancel");
            }

            @Override
            public void onError(FacebookException error) {
                listener.onFailure(error.getMessage());
            }
        });
    }

    public void login(ComponentActivity activity) {
        LoginManager.getInstance().logIn(activity, callbackManager, Collections.singletonList("public_profile"));
    }
}
