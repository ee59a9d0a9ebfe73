/* Stand-in for the Facebook SDK (see com.facebook.share.widget.ShareDialog): whether a Facebook app's native dialog can show a feature. */
package com.facebook.internal;

public final class DialogPresenter {

    private DialogPresenter() {
    }

    /** The app that the caller checked to be installed takes every feature it names. */
    public static boolean canPresentNativeDialogWithFeature(DialogFeature feature) {
        return feature != null;
    }
}
