/*
 * One industry choice from getOccupationList: an id paired with its display name.
 */
package com.jalvomex.module_user.bean;

import java.io.Serializable;

public class OccupationBean implements Serializable {
    public String occupationId;  //职业ID

    public String occupationName; //职业名称
}
