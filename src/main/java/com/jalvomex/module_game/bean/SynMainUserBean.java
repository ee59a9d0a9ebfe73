/*
 * Serializable holder for a game id, an init-done flag kept as a string, and a playing user id.
 */
package com.jalvomex.module_game.bean;

import java.io.Serializable;

public class SynMainUserBean implements Serializable {

   private String gameId;

   public String gameInitOk;

   public String playUserId;

}
