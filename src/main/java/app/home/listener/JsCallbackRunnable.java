/*
 * Sends a data string back to the banner page by calling its onAppCallback JavaScript function.
 */
package app.home.listener;

import com.jalvomex.module_home.activity.BannerViewActivity;

// 调用JS的回调
public final class JsCallbackRunnable implements Runnable {

    public final BannerViewActivity activity;
    public final String data;

    public JsCallbackRunnable(BannerViewActivity banner, String dat) {
        activity = banner;
        data = dat;
    }

    @Override
    public final void run() {
        String methodName = android.support.v4.media.RequestSteps.appendPair(new StringBuilder("javascript:onAppCallback(\""), data, "\")");
        // evaluateJavascript must run on the WebView's UI thread; JsValueCallback only logs the
        // returned value.
        activity.binding.webView.evaluateJavascript(methodName, new JsValueCallback());
    }
}
