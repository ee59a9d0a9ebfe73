/*
 * Only keeps the MainActivity passed in; EventListener is a marker interface, so nothing here is
 * called back.
 */
package app.home.listener;

import com.jalvomex.module_home.activity.MainActivity;

import java.util.EventListener;

public final class MainEventHandler implements EventListener {

    public final MainActivity activity;

    public MainEventHandler(MainActivity main) {
        activity = main;
    }
}
