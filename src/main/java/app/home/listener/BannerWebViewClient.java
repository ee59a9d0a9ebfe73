package app.home.listener;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalvomex.module_home.activity.BannerViewActivity;

// 网页事件监听
public final class BannerWebViewClient extends WebViewClient {

    public final BannerViewActivity activity;

    public BannerWebViewClient(BannerViewActivity banner) {
        activity = banner;
    }

    // 加载网页完成
    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        android.support.v4.media.ValueLog.debug("onPageFinished .... url = ", url, "BannerViewActivity");
        BannerViewActivity banner = activity;
        // 只上报一次
        if (!banner.flag) {
            // Both this client and BannerChromeClient can report the load. The shared isTracked
            // flag on the activity makes trackCampaignEnter run once per activity, whichever fires first.
            BannerViewActivity.trackCampaignEnter(banner);
            banner.flag = true;
            Log.d("BannerViewActivity", "onPageFinished trackTA()");
        }
    }
}
