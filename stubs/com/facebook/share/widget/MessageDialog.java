/* Stand-in for the Facebook Share SDK (see ShareDialog): the message dialog hands the content to Messenger. */
package com.facebook.share.widget;

import androidx.fragment.app.Fragment;

public class MessageDialog extends ShareDialog {

    public MessageDialog(Fragment fragment) {
        super(fragment, "com.facebook.orca");
    }
}
