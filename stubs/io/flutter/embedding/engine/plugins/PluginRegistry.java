// Stand-in for the Flutter embedding's engine PluginRegistry (the Flutter engine is not served or rebuilt, so no Dart code runs): the plugins added to one engine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
