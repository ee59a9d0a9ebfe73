/*
 * Shows a full-screen WebView page for a banner campaign, opened through ARouter with a url and
 * tracking extras. onCreate injects those extras, styles the status bar and registers the activity
 * itself as a JavaScript bridge named "android". It then appends the login token for pages on the
 * API host and loads the page. The page calls the @JavascriptInterface methods to leave, open
 * other screens, share, join a chat room or toggle one of three bottom dialogs. Each of those that
 * touches views or dialogs switches to the main thread first, and the back button walks WebView
 * history until the start url is reached.
 */
package com.jalvomex.module_home.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.RequestSteps;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.jalvomex.lib_common.api.CommonApi;
import com.jalvomex.lib_common.bean.user.UserBalanceBean;
import com.jalvomex.lib_common.dialog.BottomDiamondExchangeDialog;
import com.jalvomex.lib_common.dialog.BottomRechargeDialog;
import com.jalvomex.lib_common.dialog.BottomSilverCoinExchangeDialog;
import com.jalvomex.lib_common.dialog.ShareToMenuDialog;
import com.jalvomex.module_home.R;
import com.jalvomex.module_home.databinding.ActivityBannerViewBinding;
import com.welretra.lib_base.utils.GamfunUtils;
import com.welretra.lib_base.utils.JsonUtils;
import com.welretra.lib_base.utils.PermissionsUtils;

import app.image.AnalyticsHelper;
import app.home.listener.BannerChromeClient;
import app.home.listener.BannerWebViewClient;
import app.home.listener.ChatRoomNavigateCallback;
import app.home.listener.ChatRoomPermissionListener;
import app.home.listener.JsCallbackRunnable;
import network.RequestCallback;
import app.network.RetrofitFactory;
import config.NetworkConfig;
import listener.BalanceChangeListener;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/home/BannerActivity")
public class BannerViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Used both as the log tag and as the fragment tag of the share dialog.
     */
    private static final String TAG = "BannerViewActivity";

    public static final int INITIAL_INDEX = 0;

    @Autowired
    public String url;

    @Autowired
    public String sourcePage;

    @Autowired
    public String bannerId;

    @Autowired
    public String campaignName;

    /**
     * Each dialog field holds the last instance created, so a second call from the page can find
     * it and dismiss it while it is showing.
     */
    public BottomRechargeDialog rechargeDialog;
    public BottomSilverCoinExchangeDialog silverCoinDialog;
    public BottomDiamondExchangeDialog diamondDialog;

    public ActivityBannerViewBinding binding;
    public boolean flag;

    public static final class Payload {
    }

    /**
     * Builds the event properties from the three injected tracking fields, sends them as
     * "campaign_enter" and logs the same map as JSON; absent extras give null values.
     */
    public static void trackCampaignEnter(BannerViewActivity activity) {
        HashMap<String, String> map = new HashMap<>();
        map.put("campaign_id", activity.bannerId);
        map.put("campaign_name", activity.campaignName);
        map.put("source", activity.sourcePage);
        AnalyticsHelper.getInstance().getClass();
        AnalyticsHelper.trackEventWithProperties("campaign_enter", map);
        Log.d(TAG, "trackTA: ThinkingAnalyticsUtil date = " + JsonUtils.gsonString(map));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().getClass();
        // Must run before url is read below, because it fills the @Autowired fields from the
        // intent extras.
        ARouter.getInstance().inject(this);

        binding = ActivityBannerViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Attach the top view to the immersion bar before applying it
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.reset();
        // top_view is optional; without it the immersion bar is applied with no status bar view
        // attached.
        View topView = findViewById(R.id.top_view);
        if (topView != null) {
            immersionBar.statusBarView(topView);
        }
        immersionBar.init();

        // A restored url takes precedence over the extra; if it already carries "token=", the
        // append step below is skipped.
        if (savedInstanceState != null)
            url = savedInstanceState.getString("url", url);

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Exposes every @JavascriptInterface method of this activity to page scripts as
        // window.android. Those methods run on the WebView's bridge thread, not the main thread.
        binding.webView.addJavascriptInterface(this, "android");
        binding.layoutToolbar.setVisibility(View.GONE);
        binding.webView.setWebViewClient(new BannerWebViewClient(this));
        binding.webView.setWebChromeClient(new BannerChromeClient(this));
        binding.imageViewBack.setOnClickListener(this);

        if (!url.contains("token=") && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(NetworkConfig.baseUrl()).getHost())) {
            String token = (url.contains("?") ? "&" : "?") + "token=" + GamfunUtils.getToken();

            url += token;
        }
        binding.webView.loadUrl(url);
    }

    @JavascriptInterface
    public void goBack(String params) {
        // finish is posted to the main thread because bridge calls arrive on another thread.
        runOnUiThread(this::finish);
    }

    @JavascriptInterface
    public void gotoMall(String params) {
        ARouter.getInstance().build("/mall/MallActivity").navigation();
    }

    @JavascriptInterface
    public void gotoBackpack(String params) {
        ARouter.getInstance().getClass();
        // Opens the mall screen with "idx" set to 1, unlike gotoMall, which passes no index.
        ARouter.getInstance().build("/mall/MallActivity").withInt("idx", 1)
                .navigation();
    }

    @JavascriptInterface
    public void gotoWallet(String params) {
        ARouter.getInstance().build("/user/WalletActivity").navigation();
    }

    @JavascriptInterface
    public void share(String params) {
        // params is expected to be a flat JSON object of strings; only its "url" entry is read.
        Map<String, String> map = (new Gson()).fromJson(params, (new TypeToken<Map<String, String>>(){}).getType());

        String shareUrl = (String) map.get("url");
        runOnUiThread(() -> {
        // A payload without "url" opens no dialog.
        if (shareUrl != null) {
            ShareToMenuDialog dialog = new ShareToMenuDialog(shareUrl);
            dialog.setViewSite(Gravity.BOTTOM);
            dialog.show(getSupportFragmentManager(), TAG);
        }
        });


    }

    /**
     *
     * @param params type 0：快速加入
     *                  1：指定房间号加入
     *                  roomId ： 房间号透传 type=1时有效
     *
     *  {"type":"1","roomId":"888888"}
     */
    @JavascriptInterface
    public void enterRoom(String params) {
        runOnUiThread(() -> {
            Log.i(TAG, "enterRoom params = " + params);

            Gson gson = new Gson();
            Map<String, String> map = gson.fromJson(params, (new TypeToken<Map<String, String>>(){}).getType());

            String type = map.get("type");
            // Any type other than "0", including a missing one, takes the room-number route.
            // roomId may then be null if the page omits it.
            if (type != null && type.equals("0")) {
                (RequestSteps.ioToMain(RetrofitFactory.createService(CommonApi.class).checkUserExistRoom()))
                        .subscribe(new ChatRoomNavigateCallback());
            } else {
                String roomId = map.get("roomId");
                // Joining goes through ChatRoomPermissionListener only after the audio and storage
                // permissions are requested.
                PermissionsUtils.applyPermissions(BannerViewActivity.this,
                        new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.READ_EXTERNAL_STORAGE"},
                        new ChatRoomPermissionListener(BannerViewActivity.this, roomId));
            }
        });
    }

    @JavascriptInterface
    public void showBottomSilverCoinExchangeDialog(String params) {
        runOnUiThread(() -> {
        // Acts as a toggle: a call while this dialog is showing dismisses it; otherwise a new
        // dialog is built and shown.
        if(silverCoinDialog != null && silverCoinDialog.getDialog() != null && silverCoinDialog.getDialog().isShowing()) {
            silverCoinDialog.dismiss();
        }else {
            silverCoinDialog = new BottomSilverCoinExchangeDialog();
            silverCoinDialog.setViewSite(Gravity.BOTTOM);
            // The exchange result is received but nothing is done on success or error.
            silverCoinDialog.exchangeCallback = new RequestCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(String errorCode) {
                }
            };
            silverCoinDialog.show(getSupportFragmentManager(), "BottomSilverCoinExchangeDialog");
        }
        });
    }

    @JavascriptInterface
    public void showBottomDiamondExchangeDialog(String params) {
        runOnUiThread(() -> {
        // Same toggle as the silver coin dialog, with no callback attached.
        if(diamondDialog != null && diamondDialog.getDialog() != null && diamondDialog.getDialog().isShowing()) {
            diamondDialog.dismiss();
        }else {
            diamondDialog = new BottomDiamondExchangeDialog();
            diamondDialog.setViewSite(Gravity.BOTTOM);
            diamondDialog.show(getSupportFragmentManager(), "BottomDiamondExchangeDialog");
        }
        });
    }

    @JavascriptInterface
    public void showBottomRechargeDialog(String params) {
        runOnUiThread(() -> {
        if(rechargeDialog != null && rechargeDialog.getDialog() != null && rechargeDialog.getDialog().isShowing()) {
            rechargeDialog.dismiss();
        }else {
            rechargeDialog = new BottomRechargeDialog();
            rechargeDialog.title = "BALANCE_NOT_ENOUGH_TITLE";
            rechargeDialog.setViewSite(Gravity.BOTTOM);
            // Runs when the recharge dialog reports a balance change, and pushes a notification
            // back into the page.
            rechargeDialog.callback =  new BalanceChangeListener() {
                @Override
                public void onBalanceChanged(UserBalanceBean balance) {
                    // Notify the page with an escaped JSON payload
                    try {
                        Payload payload = new Payload();
                        // Escapes each double quote so the JSON can sit inside a JavaScript string
                        // literal: {"k":"v"} becomes {\"k\":\"v\"}.
                        String json = new Gson().toJson(payload).replaceAll("\"", "\\\\\"");

                        try {
                            // Posted through the WebView so the JavaScript callback runs on the
                            // thread that owns the view.
                            binding.webView.post(new JsCallbackRunnable(BannerViewActivity.this, json));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onCancelled() {

                }
            };
            rechargeDialog.show(getSupportFragmentManager(), "BottomRechargeDialog");
        }
        });
    }

    @Override
    public void onClick(View v) {
        if (binding.imageViewBack.getId() == v.getId()) {
            if (url != null) {
                if (url.equals(binding.webView.getUrl()))
                    finish();
                else
                    binding.webView.goBack();
            }
        }
    }

}
