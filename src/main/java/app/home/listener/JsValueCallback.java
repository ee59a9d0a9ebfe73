/*
 * Receives the value returned by the onAppCallback script and only logs it, under the
 * BannerViewActivity tag.
 */
package app.home.listener;

import android.util.Log;
import android.webkit.ValueCallback;

// 回调结果
public final class JsValueCallback implements ValueCallback {

    @Override
    public final void onReceiveValue(Object value) {
        String valueString = (String) value;
        Log.i("BannerViewActivity", "onRechargeSuccess value=" + valueString);
    }
}
