/*
 * Read-only contract for a result that exposes an integer code and a message.
 */
package com.welretra.lib_base.bean;

public interface ICommonResult {

    int getCode();

    String getMessage();
}
