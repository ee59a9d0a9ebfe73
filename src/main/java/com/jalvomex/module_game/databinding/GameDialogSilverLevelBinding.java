/*
 * Base binding for a level dialog that exposes a single RelativeLayout, relativeAll, which the
 * concrete binding supplies and stores once.
 */
package com.jalvomex.module_game.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GameDialogSilverLevelBinding extends ViewDataBinding {

	@NonNull
	public final RelativeLayout relativeAll;


	public GameDialogSilverLevelBinding(Object _bindingComponent, View _root, RelativeLayout relativeAll) {
		super(_bindingComponent, _root, 0);
		this.relativeAll = relativeAll;
	}
}
