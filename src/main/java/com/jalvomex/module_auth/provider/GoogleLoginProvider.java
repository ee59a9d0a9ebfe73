/*
 * Exposes Google sign-in to other modules through the GoogleLoginHelper singleton.
 * startGoogleLoginWithListener must run first: it builds the sign-in client and registers the
 * result launcher, whose callback reports to the LoginCallback. startGoogleLogin then launches the
 * client's sign-in intent through those fields.
 */
package com.jalvomex.module_auth.provider;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.jalvomex.lib_common.arouter.auth.IGoogleLoginProviderListener;

import app.image.GoogleLoginCallback;
import app.image.GoogleLoginHelper;
import login.GoogleLoginHandler;
import login.LoginCallback;

/**
 * Google sign-in for other modules (linking an account): the Google account id, or a message, goes to the listener.
 */
@Route(path = "/auth/google_provider")
public final class GoogleLoginProvider implements IGoogleLoginProviderListener {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startGoogleLogin() {
        GoogleLoginHelper helper = GoogleLoginHelper.SingletonHolder.instance;
        helper.signInLauncher.launch(helper.signInClient.getSignInIntent());
    }

    @Override
    public void startGoogleLoginWithListener(FragmentActivity activity, LoginCallback listener) {
        GoogleLoginHelper helper = GoogleLoginHelper.SingletonHolder.instance;
        helper.signInClient = GoogleSignIn.getClient(activity, helper.options);
        // A launcher registered on the registry without a lifecycle owner is not unregistered
        // automatically, hence the destroy observer below.
        helper.signInLauncher = activity.getActivityResultRegistry().register("google_sign_in",
                new ActivityResultContracts.StartActivityForResult(),
                new GoogleLoginCallback(new GoogleLoginHandler(listener), activity));
        final ActivityResultLauncher<?> launcher = helper.signInLauncher;
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(LifecycleOwner owner) {
                launcher.unregister();
                // Clears the helper only while it still holds this launcher, so a newer
                // registration from a later call survives the older activity's destruction.
                if (helper.signInLauncher == launcher) {
                    helper.signInLauncher = null;
                    helper.signInClient = null;
                }
            }
        });
    }
}
