/*
 * Base binding for a game room fragment layout, holding two web views, a head list view, a plain
 * mask view and a message input bar. The concrete binding supplies them once, in the constructor's
 * argument order, and the fields are final. Passing 0 to the superclass means no observable fields
 * are tracked.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalvomex.lib_common.view.MessageInputBar;
import com.jalvomex.module_game.view.GameHeadListView;
import com.welretra.lib_base.view.CommonWebView;

public abstract class GameFragmentGameRoomBinding extends ViewDataBinding {

	@NonNull
	public final CommonWebView customWebView;
	@NonNull
	public final GameHeadListView headListView;
	@NonNull
	public final View maskLayer;
	@NonNull
	public final MessageInputBar messageInputBar;
	@NonNull
	public final CommonWebView strategyWebView;


	public GameFragmentGameRoomBinding(Object _bindingComponent, View _root, CommonWebView customWebView, GameHeadListView headListView, View maskLayer, MessageInputBar messageInputBar, CommonWebView strategyWebView) {
		super(_bindingComponent, _root, 0);
		this.customWebView = customWebView;
		this.headListView = headListView;
		this.maskLayer = maskLayer;
		this.messageInputBar = messageInputBar;
		this.strategyWebView = strategyWebView;
	}
}
