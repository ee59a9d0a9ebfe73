/*
 * Base binding for a player list dialog, holding an empty-state frame, the list, its
 * pull-to-refresh container and a confirm text view. The concrete binding supplies all four views
 * once in the constructor, and the fields are final.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class GameDialogPalyerListBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout emptyView;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final SmartRefreshLayout refreshLayout;
	@NonNull
	public final TextView confirmButton;


	public GameDialogPalyerListBinding(Object _bindingComponent, View _root, FrameLayout emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView confirmButton) {
		super(_bindingComponent, _root, 0);
		this.emptyView = emptyView;
		this.recyclerView = recyclerView;
		this.refreshLayout = refreshLayout;
		this.confirmButton = confirmButton;
	}
}
