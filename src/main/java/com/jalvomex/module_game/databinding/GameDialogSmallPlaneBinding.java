/*
 * Base binding for a small dialog layout that keeps no view fields and observes no fields.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GameDialogSmallPlaneBinding extends ViewDataBinding {

	
	public GameDialogSmallPlaneBinding(Object _bindingComponent, View _root) {
		super(_bindingComponent, _root, 0);
	}
}
