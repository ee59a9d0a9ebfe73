/*
 * Routed fragment that loads a game strategy web page in a WebView. The address is built from the
 * injected webUrl and gameId plus the stored UI language. The loading indicator is hidden once
 * progress reaches 100. Each finished page's title is pushed to the hosting activity's title bar.
 */
package com.jalvomex.module_game.fragment;

import com.jalvomex.module_game.R;

import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.core.LogSteps;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalvomex.module_game.activity.GamingStrategyActivity;
import com.jalvomex.module_game.databinding.GameFragmentGameStrategyBinding;
import com.welretra.lib_base.mvvm.fragment.BaseBindFragment;

import util.AppComponents;

/**
 * Other modules reach this fragment by this path, passing webUrl and gameId as route arguments for
 * injection.
 */
@Route(path = "/game/game_strategy")
public class GameStrategyFragment extends BaseBindFragment<GameFragmentGameStrategyBinding> {

    @Autowired
    public String webUrl;
    @Autowired
    public String gameId;
    @Override
    public final int getLayoutId() {
        return R.layout.game_fragment_game_strategy;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initView() {
        // Falls back to "ar" when no language is stored.
        String current = AppComponents.getInstance("multi_language").getString("language", "ar");
        Log.e("webUrl", "locale：" + current );
        // With webUrl "B", language "en" and gameId "7", this gives "B/?locale=en&gameId=7".
        final String url = webUrl + "/?locale=" + current + "&gameId=" + gameId;
        mBinding.commonWebView.loadUrl(url);
        Log.e("webUrl", url + "" );
        mBinding.commonWebView.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                LogSteps.debug(" newProgress ", newProgress, "CommonWebViewFragment");
                // Earlier progress values only log, so the indicator stays visible until loading
                // completes.
                if (newProgress == 100) {
                    mBinding.loadingProgress.setVisibility(View.GONE);
                }
            }
        });

        mBinding.commonWebView.setWebViewClient(new WebViewClient() {

            // The host activity must be a GamingStrategyActivity, since it is cast in order to set
            // the title.
            @Override
            public void onPageFinished(WebView view, String url) {
                Log.e("webUrl", "" + view.getTitle());
                ((GamingStrategyActivity)getActivity()).setTitleText(view.getTitle());
            }
        });
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }
}
