/* Stand-in for the Hyphenate (Easemob) chat SDK (see EMClient and EMNormalFileMessageBody): a picture. */
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMNormalFileMessageBody {
    EMImageMessageBody() {
    }

    public EMImageMessageBody(File imageFile) {
        super(imageFile);
    }

    @Override
    EMNormalFileMessageBody newCopy() {
        return new EMImageMessageBody();
    }

    @Override
    public String toString() {
        return "[image]";
    }
}
