/* Stand-in for the Hyphenate (Easemob) chat SDK (see EMClient): the app joins no groups, so there are none. */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroupManager {
    public List<EMGroup> getAllGroups() {
        return new ArrayList<>();
    }

    public void loadAllGroups() {
    }
}
