/*
 * Base binding for a layout with a progress bar, two TextViews and a CusTomWebView, all filled in
 * by the Impl subclass.
 */
package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.webview.CusTomWebView;

public abstract class UserLayoutDeleteAccountAfterBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView cancelDeleteText;
    @NonNull
    public final TextView deleteButton;
    @NonNull
    public final CusTomWebView webView;

    public UserLayoutDeleteAccountAfterBinding(Object _bindingComponent, View _root,
        ProgressBar loadingProgress, TextView cancelDeleteText,
        TextView deleteAccountText, CusTomWebView webView) {
        super(_bindingComponent, _root, 0);
        // Parameter names differ from the fields: loadingProgress is stored as progressBar.
        this.progressBar = loadingProgress;
        this.cancelDeleteText = cancelDeleteText;
        // Likewise, deleteAccountText becomes deleteButton; it is the tv_delete_account view.
        this.deleteButton = deleteAccountText;
        this.webView = webView;
    }
}
