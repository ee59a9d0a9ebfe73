package com.jalvomex.module_game;

import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/** Robolectric's web view, keeping every URL the app loads (a game page's script calls are loads of "javascript:"). */
@Implements(WebView.class)
public class RecordingWebView extends ShadowWebView {
    public final List<String> loaded = new ArrayList<>();

    @Implementation
    @Override
    protected void loadUrl(String url) {
        loaded.add(url);
        super.loadUrl(url);
    }

    /** The argument of the last call of the page's script function, unescaped as the page's script would read it. */
    public String lastCall(String function) {
        String prefix = "javascript:" + function + "('";
        for (int i = loaded.size() - 1; i >= 0; i--) {
            String url = loaded.get(i);
            if (url.startsWith(prefix)) {
                return url.substring(prefix.length(), url.length() - 2).replace("\\\"", "\"").replace("\\'", "'");
            }
        }
        return null;
    }
}
