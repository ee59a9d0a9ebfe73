/*
 * Full-screen page that loads webUrl in a WebView under a custom title bar whose text comes from
 * the route extra title. The progress bar hides once loading reaches 100, and
 * PageFinishedWebViewClient recolours each finished page. The back icon is chosen from the stored
 * app language: a mirrored icon for Arabic, the standard one for English or Chinese.
 */
package com.jalvomex.module_user.activity;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.core.LogSteps;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jalvomex.module_user.R;
import com.jalvomex.module_user.databinding.CommonFragmentWebViewBinding;
import com.welretra.lib_base.mvvm.activity.BaseBindActivity;

import util.AppComponents;

@Route(path = "/common/CommonWebActivity")
public class CommonWebViewActivity extends BaseBindActivity<CommonFragmentWebViewBinding> {

    @Autowired
    public String webUrl;

    @Autowired
    public String title;

    /**
     * 设置布局ID
     */
    @Override
    public final int getLayoutId() {
        return R.layout.common_fragment_web_view;
    }

    /**
     * 初始化View
     */
    @Override
    public final void initView() {

        // Setting a dark background here avoids a light flash before page content draws.
        mBinding.webView.setBackgroundColor(getResources().getColor(R.color.color_1C1C25));

        mBinding.webView.loadUrl(webUrl);
        mBinding.webView.setWebChromeClient(new WebChromeClient() {
            /**
             * 获得网页的加载进度，加载完成后隐藏进度条
             */
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

                LogSteps.debug(" newProgress ", newProgress, "CommonWebViewFragment");

                // Intermediate progress only logs; the bar hides once, at 100.
                if (newProgress == 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                }
            }
        });
        // After each load finishes, this client recolours the page body.
        mBinding.webView.setWebViewClient(new PageFinishedWebViewClient());

        // 返回按钮
        ImageView mIvBack = findViewById(R.id.iv_back);
        String language;
        // Reads the stored language from the "multi_language" store and falls back to "en" when it
        // is empty.
        if (!TextUtils.isEmpty(AppComponents.getInstance("multi_language").getString("language"))) {
            language = AppComponents.getInstance("multi_language").getString("language");
        } else {
            language = "en";
        }

        switch (language) {
            case "ar":
                Glide.with(this)
                        .load(R.mipmap.icon_common_white_back_ar)
                        .into(mIvBack);
                break;
            case "en":
            case "zh":
                Glide.with(this)
                        .load(R.mipmap.icon_common_white_back)
                        .into(mIvBack);
                break;
            // Any other language loads no image, so the back view keeps whatever the layout gave
            // it, and it still closes the page when tapped.
            default:
                break;
        }

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        TextView mTvTitle = findViewById(R.id.tv_title);
        // The title comes straight from the route extra and may be null.
        mTvTitle.setText(title);
    }

    @Override
    public final boolean isImmersionBar() {
        return true;
    }

    @Override
    public final boolean isBindARouterInjectServices() {
        return true;
    }
}
