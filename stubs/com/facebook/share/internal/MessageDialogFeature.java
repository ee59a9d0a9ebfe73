/* Stand-in for the Facebook Share SDK (see com.facebook.share.widget.ShareDialog): what the Messenger app's dialog can take. */
package com.facebook.share.internal;

import com.facebook.internal.DialogFeature;

public enum MessageDialogFeature implements DialogFeature {
    MESSAGE_DIALOG
}
