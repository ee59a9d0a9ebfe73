/* Stand-in for the Hyphenate (Easemob) chat SDK (see EMClient): groups are not used by the app; the type only. */
package com.hyphenate.chat;

public class EMGroup {
}
