/*
 * Exposes Facebook sign-in to other modules through the shared FacebookLoginManager singleton.
 * startFacebookLogin begins the login on the given activity, and startFacebookLoginWithListener
 * hands the manager a listener that turns its result into LoginCallback calls.
 */
package com.jalvomex.module_auth.provider;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.lib_common.arouter.auth.IFacebookLoginProviderListener;

import org.json.JSONObject;

import app.image.FacebookLoginManager;
import login.LoginCallback;

/**
 * Facebook sign-in for other modules (linking an account): the Facebook account id, or a message, goes to the
 * listener.
 */
@Route(path = "/auth/facebook_provider")
public final class FacebookLoginProvider implements IFacebookLoginProviderListener {

    @Override
    public void init(Context context) {
    }

    @Override
    public void startFacebookLogin(FragmentActivity activity) {
        FacebookLoginManager.SingletonHolder.INSTANCE.login(activity);
    }

    @Override
    public void startFacebookLoginWithListener(FragmentActivity activity, LoginCallback listener) {
        FacebookLoginManager.SingletonHolder.INSTANCE.init(activity, new FacebookLoginManager.FacebookLoginListener() {
            @Override
            public void onCompleted(JSONObject object) {
                // optString yields an empty string when the response has no id, so a missing id
                // reaches onSuccess instead of throwing.
                listener.onSuccess(object.optString("id"));
            }

            @Override
            public void onFailure(String jsonString) {
                // The raw failure string is passed on unchanged.
                listener.onFailure(jsonString);
            }
        });
    }
}
