/*
 * Base binding for a strategy fragment layout holding a web view and a progress bar. Its
 * constructor takes the root first and the binding component last, unlike the other bindings in
 * this package.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.welretra.lib_base.view.CommonWebView;

public abstract class GameFragmentGameStrategyBinding extends ViewDataBinding {

	@NonNull
	public final CommonWebView commonWebView;
	@NonNull
	public final ProgressBar loadingProgress;


	public GameFragmentGameStrategyBinding(View _root, ProgressBar loadingProgress, CommonWebView commonWebView, Object _bindingComponent) {
		super(_bindingComponent, _root, 0);
		this.commonWebView = commonWebView;
		this.loadingProgress = loadingProgress;
	}
}
