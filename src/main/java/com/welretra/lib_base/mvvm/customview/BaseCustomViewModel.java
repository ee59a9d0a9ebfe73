package com.welretra.lib_base.mvvm.customview;

import java.io.Serializable;

/**
 * Base of the data items that views and lists show.
 */
public class BaseCustomViewModel implements Serializable {
}
