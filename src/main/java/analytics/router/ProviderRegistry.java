/*
 * Keeps the path-to-target route table, filled by loadProviders from ThinkingUtils.loadRouterMap,
 * and a pluginCache that RouteInvoker checks first.
 */
package analytics.router;

import com.jalvomex.module_chatroom.fragment.ThinkingUtils;

import java.util.HashMap;

public final class ProviderRegistry {

    public static HashMap<String, RouteTarget> providers;
    public static final HashMap<String, RouteTarget> pluginCache = new HashMap<>();

    public synchronized static void loadProviders() {
        providers = ThinkingUtils.loadRouterMap();
    }
}
