/*
 * Serializable record of one account entry: a name, its value, and an integer status.
 */
package com.welretra.lib_base.bean;

import java.io.Serializable;

public class UserAccountInfoBean implements Serializable {

    public String accountName;
    public String accountValue;
    public int status;
}
