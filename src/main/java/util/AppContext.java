package util;

import android.app.Application;
import android.content.Context;

/**
 * Holds the Application so that code without a Context of its own can reach it.
 */
public final class AppContext {

    private static Application application;

    private AppContext() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application get() {
        return application;
    }

    public static Context getContext() {
        return application;
    }
}
