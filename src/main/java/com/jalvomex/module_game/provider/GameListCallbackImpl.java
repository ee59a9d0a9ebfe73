/*
 * Game-list item-click callback that holds its provider and the fixed tags place "game_list",
 * gameCenter "0" and roomType "chatroom".
 */
package com.jalvomex.module_game.provider;

import com.jalvomex.module_game.dialog.GameListDialog;

public final class GameListCallbackImpl implements GameListDialog.ItemClickCallback {
    public final String place = "game_list";
    public final String gameCenter = "0";
    public final String roomType = "chatroom";

    public final GameEventProviderImpl gameEventProvider;

    public GameListCallbackImpl(GameEventProviderImpl gameEventProvider) {
        this.gameEventProvider = gameEventProvider;
    }

}
