/* Stand-in for the Hyphenate (Easemob) chat SDK (see com.hyphenate.chat.EMClient): the type only, nothing calls it. */
package com.hyphenate;

public interface EMGroupChangeListener {
}
