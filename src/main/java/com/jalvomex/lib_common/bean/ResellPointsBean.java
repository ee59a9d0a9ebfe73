/*
 * Holds a points amount together with its agent ID.
 */
package com.jalvomex.lib_common.bean;

import java.io.Serializable;

/**
 * 忽略代码混淆
 */
public class ResellPointsBean implements Serializable {
    public String agentId;
    public int points;
}
