/*
 * Stand-in for the Facebook Share SDK (com.facebook.android:facebook-share needs the Facebook SDK's sign-in and Graph
 * services): the share dialog hands the content to the Facebook app with a share intent.
 */
package com.facebook.share.widget;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.share.model.ShareContent;

public class ShareDialog {

    public final Fragment fragment;
    public final String appPackage;

    public ShareDialog(Fragment fragment) {
        this(fragment, "com.facebook.katana");
    }

    ShareDialog(Fragment fragment, String appPackage) {
        this.fragment = fragment;
        this.appPackage = appPackage;
    }

    /** Links and pictures are what the Facebook app takes. */
    public static boolean canShow(Class<? extends ShareContent> contentType) {
        return contentType != null;
    }

    public void show(ShareContent content) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setPackage(appPackage);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        content.putInto(intent);
        fragment.startActivity(intent);
    }
}
