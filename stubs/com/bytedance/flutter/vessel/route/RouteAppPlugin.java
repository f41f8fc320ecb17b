// Stand-in for the Flutter container's (Vessel) route plugin: the route channel between a page and
// its Dart navigator, published in a view's plugin registry under its class name. Its callbacks
// tell a page when that channel is ready and when Dart was hot-restarted (with no engine here,
// neither comes from Dart); the listener types tell of cached views made and destroyed, of plugins
// to register on a new view, and which destroy config a view key has (none is set here, so the
// default applies).
package com.bytedance.flutter.vessel.route;

import android.view.View;

import io.flutter.plugin.common.PluginRegistry;

public class RouteAppPlugin {
    private static IDestroyConfigProvider sDestroyConfigProvider;

    public static IDestroyConfigProvider getDestroyConfigProvider() {
        return sDestroyConfigProvider;
    }

    public static RouteAppPlugin getRouteAppPluginFromRegistry(PluginRegistry registry) {
        return registry.valuePublishedByPlugin(RouteAppPlugin.class.getName());
    }

    /**
     * Ends the route channel of a destroyed view; with no engine there is no channel to close.
     */
    public void destroy() {
    }

    public interface IRouteCallback {
        void onRouteChannelReady();

        void onHotRestart();
    }

    public interface IFlutterViewListener {
        void onFlutterViewCreated(String key, View flutterView);

        void onFlutterViewDestroyed(String key, View flutterView);
    }

    public interface IDestroyConfigProvider {
        RouteDestroyConfig getDestroyConfig(String key);
    }

    public interface IPluginRegistrantCallback {
        void onRegisterPlugins(View flutterView);
    }
}
