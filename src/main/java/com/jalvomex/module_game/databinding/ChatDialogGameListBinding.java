/*
 * Base binding for a dialog layout with one list: it keeps the RecyclerView handed in by the
 * concrete binding and tells the superclass to observe no fields.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChatDialogGameListBinding extends ViewDataBinding {

	@NonNull
	public final RecyclerView recyclerView;

	public ChatDialogGameListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
		super(_bindingComponent, _root, 0);
		this.recyclerView = recyclerView;
	}
}
