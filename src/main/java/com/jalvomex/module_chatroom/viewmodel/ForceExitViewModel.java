/*
 * Carries a forced-exit event: every instance has code 310001, forceExit set to true and the
 * message given to the constructor.
 */
package com.jalvomex.module_chatroom.viewmodel;

import com.welretra.lib_base.mvvm.customview.BaseCustomViewModel;

public final class ForceExitViewModel extends BaseCustomViewModel {
    public String message;
    public boolean forceExit;

    public ForceExitViewModel(String message) {
        this.code = 310001;
        this.message = message;
        this.forceExit = true;
    }
}
