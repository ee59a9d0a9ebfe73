/*
 * Data holder for a Ludo prop: user name, icon, prop id and argument, and prize pool.
 */
package com.jalvomex.module_game.bean;

public class LudoPropsBean {

    public String headIcon;

    public String prodArg;
    public int prizePool;
    public String propId;
    public String userName;
}
