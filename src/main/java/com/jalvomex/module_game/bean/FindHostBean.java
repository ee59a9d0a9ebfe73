/*
 * Result of the find-host call, holding the host value and a status code.
 */
package com.jalvomex.module_game.bean;

public class FindHostBean {

    public String host;
    public int status;

}
