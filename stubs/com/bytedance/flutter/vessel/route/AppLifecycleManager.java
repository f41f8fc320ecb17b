// Stand-in for the Flutter container's (Vessel) app lifecycle manager: the pages (their plugin
// registries) that follow the app's lifecycle, each with the activity it lives in.
package com.bytedance.flutter.vessel.route;

import android.app.Activity;

import io.flutter.plugin.common.PluginRegistry;

import java.util.Map;
import java.util.WeakHashMap;

public class AppLifecycleManager {
    private static final Map<PluginRegistry, Activity> sListeners = new WeakHashMap<>();

    public static void addAppLifecycleListener(Activity activity, PluginRegistry pluginRegistry) {
        synchronized (sListeners) {
            sListeners.put(pluginRegistry, activity);
        }
    }

    public static void removeAppLifecycleListener(PluginRegistry pluginRegistry) {
        synchronized (sListeners) {
            sListeners.remove(pluginRegistry);
        }
    }
}
