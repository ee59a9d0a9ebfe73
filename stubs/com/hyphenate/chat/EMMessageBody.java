/* Stand-in for the Hyphenate (Easemob) chat SDK (see EMClient): what a message carries. */
package com.hyphenate.chat;

public abstract class EMMessageBody {
    /** A copy for the receiving side. */
    EMMessageBody copy() {
        return this;
    }
}
