// Stand-in for the Flutter container's (Vessel) page lifecycle manager: made for one page (its
// unique route name and plugin registry) once the page's view exists; it would tell the page's Dart
// side when the page appears, disappears and is destroyed, and with no engine there is none to tell.
package com.bytedance.flutter.vessel.route;

import io.flutter.plugin.common.PluginRegistry;

public class PageLifecycleManager {
    private final String uniqueRouteName;
    private final PluginRegistry pluginRegistry;

    public PageLifecycleManager(String uniqueRouteName, PluginRegistry pluginRegistry) {
        this.uniqueRouteName = uniqueRouteName;
        this.pluginRegistry = pluginRegistry;
    }

    public void onAppear() {
    }

    public void onDisappear() {
    }

    public void onDestroy() {
    }
}
