/*
 * Router entry point. init2 loads the provider table once and marks PluginRegistry and Router
 * initialized. getInstance then lazily creates the single Router, and createDefaultInvoker builds
 * a RouteInvoker for a fixed path. The caller fills in methodName and arguments on that invoker.
 */
package analytics.router;

import android.content.Context;
import android.text.TextUtils;

import cn.thinkingdata.android.utils.TDLog;

public final class Router {
    static final String TAG = "ThinkingAnalytics.TRouter";

    public static volatile boolean initialized = false;

    public static volatile Router instance = null;

    public static RouteInvoker createDefaultInvoker() {
        PluginRegistry.getInstance();
        String path = "/thingkingdata/third/party";
        RouteInvoker invoker;
        if (TextUtils.isEmpty(path)) {
            TDLog.e(TAG, "TRouter build Parameter is invalid!");
            invoker = new RouteInvoker("");
        } else {
            invoker = new RouteInvoker(path);
        }
        return invoker;
    }

    /**
     * Throws until init2 has set initialized. The volatile field and the second check inside the
     * lock make concurrent first callers share one Router.
     */
    public static Router getInstance() {
        if (!initialized) {
            throw new cn.thinkingdata.android.r.a_2("TRouter::Init::Invoke init(context) first!");
        }

        if (instance == null) {
            synchronized (Router.class) {
                if (instance == null) {
                    instance = new Router();
                }
            }
        }

        return instance;
    }

    public static void init2(Context context) {
        if (!initialized) {
            TDLog.i(TAG, "TRouter init start.");
            context.getApplicationContext();
            synchronized (PluginRegistry.class) {
                ProviderRegistry.loadProviders();
                TDLog.i(TAG, "TRouter init success!");
                PluginRegistry.initialized = true;
            }

            // Set only after providers is loaded, so getInstance, and through it dispatch, pass
            // only once the table exists.
            initialized = true;
            TDLog.i(TAG, "ARouter init over.");
        }
    }
}
