/*
 * WebView that runs the same setup from every constructor: a background colour from resources,
 * inside-overlay scroll bars, the shared WebViewDefaultSettings, then a reload. loadUrl, onPause
 * and onResume only pass through to WebView, but they are final, so subclasses cannot override
 * them.
 */
package com.jalvomex.lib_common.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.jalvomex.lib_common.R;
import com.welretra.lib_base.utils.WebViewDefaultSettings;

public class CusTomWebView extends WebView {

  public CusTomWebView(Context context) {
    super(context);
    init(context);
  }

  public CusTomWebView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public CusTomWebView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  /**
   * Being final keeps these constructor-time calls from reaching a subclass override before that
   * subclass's fields are initialised.
   */
  public final void init(Context context) {
    this.setBackgroundColor(ContextCompat.getColor(context, R.color.dummy_black));
    setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

    // Settings are applied before reload, so the reload already runs with them in place.
    WebViewDefaultSettings.getInstance().setSettings(this);
    reload();
  }

  @Override public final void loadUrl(String url) {
    super.loadUrl(url);
  }

  @Override public final void onPause() {
    super.onPause();
  }

  @Override public final void onResume() {
    super.onResume();
  }
}
