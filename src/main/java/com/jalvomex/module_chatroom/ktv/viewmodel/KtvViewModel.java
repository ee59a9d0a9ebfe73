/*
 * Declares a SimpleViewModel subclass that adds no members, so all of its behavior comes from the
 * base class.
 */
package com.jalvomex.module_chatroom.ktv.viewmodel;

import com.welretra.lib_base.mvvm.viewmodel.SimpleViewModel;

public class KtvViewModel extends SimpleViewModel {
}
