/*
 * Resolves a route path to a class and runs it. dispatch looks the path up in
 * ProviderRegistry.pluginCache and then in providers. It copies the target's type, class name and
 * singleton flag into this invoker's inherited fields and branches on the type. Providers are only
 * constructed. Plugins are built or reused, then receive a MethodCall made from methodName and
 * arguments. Singleton instances are cached in PluginRegistry.instances, keyed by class name.
 */
package analytics.router;

import cn.thinkingdata.android.router.plugin.IPlugin;
import cn.thinkingdata.android.router.plugin.MethodCall;
import cn.thinkingdata.android.router.provider.IProvider;
import cn.thinkingdata.android.utils.TDLog;

import java.util.HashMap;

public final class RouteInvoker extends RouteTarget {
    public final String path;
    public final HashMap<String, Object> arguments = new HashMap<>();
    public String methodName;

    public RouteInvoker(String path) {
        this.path = path;
    }

    public final void dispatch() {
        // Called for its check: it throws until Router.init2 has run, so providers is loaded
        // before the lookup below.
        Router.getInstance();
        PluginRegistry registry = PluginRegistry.getInstance();
        String path = this.path;
        RouteTarget target = ProviderRegistry.pluginCache.get(path);
        if (target == null) {
            target = ProviderRegistry.providers.get(path);
        }
        boolean found;
        if (target == null) {
            TDLog.e(Router.TAG, "未找到插件：" + path);
            found = false;
        } else {
            // Each dispatch overwrites these inherited fields with the resolved target's values.
            type = target.type;
            className = target.className;
            singleton = target.singleton;
            found = true;
        }
        if (found) {
            HashMap instances = registry.instances;
            Throwable error;
            // Case 1 creates a provider, case 2 calls a plugin
            switch (PluginRegistry.TypeSwitch.cases[RouteTypes.typeIndex(type)]) {
                // typeIndex turns the 1-based type into an array index, for example type 2 into
                // index 1, and a type of 0 throws. The label taken is whatever TypeSwitch.cases
                // holds at that index.
                case 1:
                    try {
                        // A cached singleton is left in place and nothing new is built. Otherwise
                        // the class is created through its public no-argument constructor and
                        // cached only when singleton is set.
                        if (singleton && instances.get(className) != null) {
                            IProvider provider = (IProvider) instances.get(className);
                            return;
                        }
                        IProvider provider = (IProvider) Class.forName(className).getConstructor().newInstance();
                        if (singleton) {
                            instances.put(className, provider);
                        }
                        return;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                case 2: {
                    MethodCall call = new MethodCall();
                    call.method = this.methodName;
                    call.arguments = arguments;
                    try {
                        IPlugin plugin;
                        // A new plugin is built unless singleton is set and a non-null cached one
                        // exists, so non-singleton plugins are rebuilt on every dispatch.
                        if (!singleton || instances.get(className) == null
                                || (plugin = (IPlugin) instances.get(className)) == null) {
                            plugin = (IPlugin) Class.forName(className).getConstructor().newInstance();
                            if (singleton) {
                                instances.put(className, plugin);
                            }
                        }
                        plugin.onMethodCall(call);
                        return;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
                default:
                    return;
            }
            // Reached only through the catch blocks, so reflection, cast or onMethodCall failures
            // are printed instead of reaching the caller.
            error.printStackTrace();
        }
    }
}
