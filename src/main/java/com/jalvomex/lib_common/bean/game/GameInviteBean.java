/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.jalvomex.lib_common.bean.game;

public class GameInviteBean {

}
