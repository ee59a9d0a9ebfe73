/*
 * Drives the banner page's progress bar and title from WebView chrome events: the bar shows while
 * loading and hides at full progress, and the page title is copied into the title view.
 */
package app.home.listener;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.jalvomex.module_home.activity.BannerViewActivity;

// 网页相关事件监听
public final class BannerChromeClient extends WebChromeClient {

    public final BannerViewActivity activity;

    public BannerChromeClient(BannerViewActivity banner) {
        activity = banner;
    }

    // 网页加载进度改变
    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        androidx.constraintlayout.core.LogSteps.debug("onProgressChanged progress = ", newProgress, "BannerViewActivity");
        BannerViewActivity banner = this.activity;
        // 100 is the WebView's complete value; 8 is View.GONE and the 0 below is View.VISIBLE.
        if (newProgress == 100) {
            banner.binding.progressBar.setVisibility(8);
            // banner.flag is shared with BannerWebViewClient, so trackCampaignEnter runs once per
            // activity, whichever callback sees the finished page first.
            if (!banner.flag) {
                BannerViewActivity.trackCampaignEnter(banner);
                banner.flag = true;
                Log.d("BannerViewActivity", "onProgressChanged trackTA()");
            }
        } else {
            banner.binding.progressBar.setVisibility(0);
        }
    }

    // 网页标题修改了
    @Override
    public final void onReceivedTitle(WebView view, String title) {
        activity.binding.titleView.setText(title);
        android.support.v4.media.ValueLog.debug("onReceivedTitle: title = ", title, "BannerViewActivity");
    }
}
