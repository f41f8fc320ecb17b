// Stand-in for the Flutter container's (Vessel) route plugin: the route channel between a page and
// its Dart navigator, published in a view's plugin registry under its class name. Pages register
// their callbacks by unique route name; the callbacks tell a page when that channel is ready and
// when Dart was hot-restarted (with no engine here, neither comes from Dart, so the channel is never
// ready and no push, show or pop reaches a navigator); the listener types tell of cached views and
// engines made and destroyed, of plugins to register on a new view, and which destroy config a view
// key has (none is set here, so the default applies).
package com.bytedance.flutter.vessel.route;

import android.view.View;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.PluginRegistry;

import java.util.HashMap;
import java.util.Map;

public class RouteAppPlugin {
    private static IDestroyConfigProvider sDestroyConfigProvider;

    private final Map<String, IRouteCallback> routeCallbacks = new HashMap<>();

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

    public void registerRouteCallback(String uniqueRouteName, IRouteCallback callback) {
        routeCallbacks.put(uniqueRouteName, callback);
    }

    public boolean isRouteChannelReady() {
        return false;
    }

    public void navigateTo(String route, String uniqueRouteName, Object params, MethodChannel.Result result) {
    }

    public void showPage(String uniqueRouteName, MethodChannel.Result result) {
    }

    public void popFlutter(String uniqueRouteName) {
    }

    public interface IRouteCallback {
        void onRouteChannelReady();

        void onHotRestart();

        void finishPage(Map<String, Object> result);

        void hideCoverView();
    }

    public interface IFlutterEngineListener {
        void onFlutterEngineCreated(String key, FlutterEngine flutterEngine, PluginRegistry registry);

        void onFlutterEngineDestroyed(String key, FlutterEngine flutterEngine, PluginRegistry registry);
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
