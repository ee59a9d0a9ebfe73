package com.welretra.lib_base.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The settings every web view of the app starts with: pages run their scripts and keep their storage, sized to the view. */
public final class WebViewDefaultSettings {
    private static final WebViewDefaultSettings INSTANCE = new WebViewDefaultSettings();

    private WebViewDefaultSettings() {
    }

    public static WebViewDefaultSettings getInstance() {
        return INSTANCE;
    }

    public void setSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
