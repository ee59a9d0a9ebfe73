/*
 * Result of the switch-host call, holding the playUserId it returns.
 */
package com.jalvomex.module_game.bean;

public class SwitchHostBean {

    public String playUserId;
}
