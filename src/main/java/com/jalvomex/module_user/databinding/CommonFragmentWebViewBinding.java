/*
 * Abstract data-binding base for a web-view fragment layout, holding a ProgressBar and a
 * CusTomWebView that are set once by the constructor.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.webview.CusTomWebView;

public abstract class CommonFragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CusTomWebView webView;

    public CommonFragmentWebViewBinding(Object _bindingComponent, View _root,
            ProgressBar progressBar, CusTomWebView webView) {
        // The 0 gives ViewDataBinding no observable fields, so no field change ever triggers a
        // rebind here.
        super(_bindingComponent, _root, 0);
        this.progressBar = progressBar;
        this.webView = webView;
    }

}
