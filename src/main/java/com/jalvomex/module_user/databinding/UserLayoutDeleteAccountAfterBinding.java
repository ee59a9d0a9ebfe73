package com.jalvomex.module_user.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welretra.lib_base.view.CommonWebView;

/**
 * Binding for a layout with a web view, a loading bar and two action texts.
 */
public abstract class UserLayoutDeleteAccountAfterBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar loadingProgress;
    @NonNull
    public final TextView cancelDeleteText;
    @NonNull
    public final TextView deleteAccountText;
    @NonNull
    public final CommonWebView webView;

    public UserLayoutDeleteAccountAfterBinding(Object _bindingComponent, View _root,
        ProgressBar loadingProgress, TextView cancelDeleteText,
        TextView deleteAccountText, CommonWebView webView) {
        // Zero observed fields. All four views are plain references.
        super(_bindingComponent, _root, 0);
        this.loadingProgress = loadingProgress;
        this.cancelDeleteText = cancelDeleteText;
        this.deleteAccountText = deleteAccountText;
        this.webView = webView;
    }
}
