/*
 * Base binding for an update prompt dialog holding a message text and two button texts, cancel and
 * update, which the concrete binding gives once.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GameDialogUpdateBinding extends ViewDataBinding {

	@NonNull
	public final TextView cancelButton;
	@NonNull
	public final TextView updateButton;
	@NonNull
	public final TextView contentText;


	/**
	 * The argument order is cancel, update, content; the concrete binding must pass its slots in
	 * that order.
	 */
	public GameDialogUpdateBinding(Object _bindingComponent, View _root, TextView cancelButton, TextView updateButton, TextView contentText) {
		super(_bindingComponent, _root, 0);
		this.cancelButton = cancelButton;
		this.updateButton = updateButton;
		this.contentText = contentText;
	}
}
