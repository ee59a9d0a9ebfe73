/*
 * Receives RTM connection changes and peer message strings, and reports login state.
 */
package com.jalvomex.lib_common.arouter.rtm;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IRtmProviderListener extends IProvider {


    void onConnected();

    void onDisconnected();

    void onPeerMessage(String message);

    boolean isLoggedIn();
}
