// Stand-in for the Flutter container's (Vessel) PluginRegisterCallback: how a page registers its
// plugins on a new engine, once with the registry alone and once with the engine too.
package com.bytedance.flutter.vessel.route.viewbuilder;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

public interface PluginRegisterCallback {
    void onPluginRegister(PluginRegistry registry);

    void onPluginRegister(FlutterEngine flutterEngine, PluginRegistry registry);
}
