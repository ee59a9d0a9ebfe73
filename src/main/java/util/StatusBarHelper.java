/*
 * Reads the status-bar height from the platform dimension, pushes views below the bar by adding
 * that height to their top margin, and sets the window's status-bar colour.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Status bar height and colour for screens drawn behind the status bar.
 */
public final class StatusBarHelper {

    private StatusBarHelper() {
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** Pushes the view below the status bar. */
    public static void addTopMargin(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += getStatusBarHeight(view.getContext());
            // Setting the params again makes the view lay out anew with the changed margin.
            view.setLayoutParams(params);
        }
    }

    public static void addStatusBarMargin(View view) {
        addTopMargin(view);
    }

    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }
}
