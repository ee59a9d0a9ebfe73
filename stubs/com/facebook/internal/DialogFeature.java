/* Stand-in for the Facebook SDK (see com.facebook.share.widget.ShareDialog): a feature of a Facebook app's dialog. */
package com.facebook.internal;

public interface DialogFeature {
}
