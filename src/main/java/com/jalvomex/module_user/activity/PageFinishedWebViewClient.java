/*
 * WebView client that, after every page finishes loading, runs a script that sets the document
 * body's background colour.
 */
package com.jalvomex.module_user.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageFinishedWebViewClient extends WebViewClient {
    @Override
    public final void onPageFinished(WebView view, String url) {
        view.loadUrl("javascript:document.body.style.background = '#363644';");
    }
}
