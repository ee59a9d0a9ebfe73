/*
 * Holds a GameDetailBean for a game detail view, on top of the base custom view model.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.jalvomex.lib_common.bean.game.GameDetailBean;
import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public final class GameDetailState extends BaseCustomViewModel {
    public GameDetailBean gameDetail;
}
