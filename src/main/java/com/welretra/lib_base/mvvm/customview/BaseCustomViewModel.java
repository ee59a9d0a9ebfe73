package com.welretra.lib_base.mvvm.customview;

import java.io.Serializable;

/**
 * Base of the data items that views and lists show. A bare one carries a result code for the screen (e.g. a room
 * joined, or an error that closes the page with returnMessage).
 */
public class BaseCustomViewModel implements Serializable {
    public int code;
    public boolean isClosePage;
    public String returnMessage;

    public BaseCustomViewModel() {
    }

    public BaseCustomViewModel(int code, boolean isClosePage) {
        this.code = code;
        this.isClosePage = isClosePage;
    }
}
