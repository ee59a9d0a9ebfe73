/* Stand-in for the Facebook Share SDK (see com.facebook.share.widget.ShareDialog): what a share dialog hands to the Facebook app. */
package com.facebook.share.model;

import android.content.Intent;

public abstract class ShareContent {

    /** The content as the Facebook app receives it from a share intent. */
    public abstract void putInto(Intent intent);
}
