/*
 * Base binding for a head list layout exposing a close button image, three selector images, a list
 * and a user count text. The concrete binding passes all six views once, in constructor order. The
 * fields are final, and the superclass is told to observe no fields.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GameLayoutHeadListViewBinding extends ViewDataBinding {

	@NonNull
	public final ImageView ivCloseGameButton;
	@NonNull
	public final ImageView ivSelectGameAudio;
	@NonNull
	public final ImageView ivSelectGameMic;
	@NonNull
	public final ImageView ivSelectGameMusic;
	@NonNull
	public final RecyclerView recyclerView;
	@NonNull
	public final TextView tvGameUserNumber;


	/**
	 * Parameter order matches field order. Swapping two ImageView arguments would still compile
	 * but would bind the wrong views.
	 */
	public GameLayoutHeadListViewBinding(Object _bindingComponent, View _root, ImageView ivCloseGameButton, ImageView ivSelectGameAudio, ImageView ivSelectGameMic, ImageView ivSelectGameMusic, RecyclerView recyclerView, TextView tvGameUserNumber) {
		super(_bindingComponent, _root, 0);
		this.ivCloseGameButton = ivCloseGameButton;
		this.ivSelectGameAudio = ivSelectGameAudio;
		this.ivSelectGameMic = ivSelectGameMic;
		this.ivSelectGameMusic = ivSelectGameMusic;
		this.recyclerView = recyclerView;
		this.tvGameUserNumber = tvGameUserNumber;
	}
}
