/* Stand-in for the Hyphenate (Easemob) chat SDK (see com.hyphenate.chat.EMClient): the native message handle, type only. */
package com.hyphenate.chat.adapter.message;

public class EMAMessage {
}
