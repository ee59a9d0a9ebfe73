package com.jalvomex.module_game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameLayoutHeadListViewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView firstImage;
	@NonNull
	public final ImageView secondImage;
	@NonNull
	public final ImageView thirdImage;
	@NonNull
	public final ImageView fourthImage;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView titleText;


	/**
	 * Four parameters are ImageView, and the compiler cannot catch a swap among them. Callers must
	 * pass them first to fourth, then the list, then the title.
	 */
	public GameLayoutHeadListViewBinding(Object _bindingComponent, View _root, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, RecyclerView recyclerView, TextView titleText) {
		super(_bindingComponent, _root, 0);
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.fourthImage = fourthImage;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
	}
}
