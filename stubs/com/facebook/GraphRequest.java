/*
 * Stand-in for the Facebook SDK (see FacebookActivity): the Graph API "me" request answers with the profile of the
 * signed-in account ({"id", "name"}, the name from the setting gamfun.facebook.account.name).
 */
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers a me request on the main looper with no network call; parameters such as the requested
 * fields are stored but ignored.
 */
public class GraphRequest {
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) {
        return new GraphRequest(token, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (token == null || token != AccessToken.getCurrentAccessToken()) {
                callback.onCompleted(null, new GraphResponse("{\"error\":{\"code\":190,\"message\":\"Invalid OAuth access token.\"}}"));
                return;
            }
            try {
                JSONObject me = new JSONObject();
                me.put("id", token.getUserId());
                me.put("name", System.getProperty("gamfun.facebook.account.name", ""));
                callback.onCompleted(me, new GraphResponse(me.toString()));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
