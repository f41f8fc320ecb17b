// Stand-in for the GeneratedPluginRegistrant that Flutter's tooling writes for an app (the Flutter engine is not served or rebuilt, so no Dart code runs): it
// registers the app's Dart packages' plugins, and this build has none.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.PluginRegistry;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine, PluginRegistry registry) {
    }
}
