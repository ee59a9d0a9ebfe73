/*
 * Shows and hides the soft keyboard through InputMethodManager. A view's window token identifies
 * the window to hide from, and an activity falls back to its decor view when nothing has focus. It
 * also measures the part of the window covered below the visible frame, and reads the
 * navigation-bar height from the platform dimension.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // With flags of 0 the keyboard is hidden however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void hideSoftInput(Activity activity) {
        View focus = activity.getCurrentFocus();
        // Without a focused view the decor view still carries the window's token, so hiding works.
        hideSoftInput(focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideSoftInputFrom(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(View view) {
        hideSoftInput(view);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    public static void showKeyboard(View view) {
        // The view takes focus first, because the input method shows itself for the focused view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT asks for the keyboard without forcing it, so the system may decline.
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        showKeyboard(focus != null ? focus : activity.getWindow().getDecorView());
    }

    /** Height of the window's content hidden below the visible frame (the keyboard and the navigation bar). */
    public static int getContentViewInvisibleHeight(Window window) {
        View content = window.findViewById(android.R.id.content);
        if (content == null) {
            return 0;
        }
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        // This is the root height minus the visible bottom, floored at 0. For example, a root of
        // 2400 px with the visible bottom at 1600 px gives 800 px.
        return Math.max(0, content.getRootView().getHeight() - visible.bottom);
    }

    public static int getNavigationHeight(Window window) {
        Context context = window.getContext();
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        // An id of 0 means the platform has no such dimension, so the result is 0. Otherwise it is
        // the dimension's value, whether or not a bar is shown.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
