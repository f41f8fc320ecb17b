// Stand-in for the Flutter embedding's PluginRegistry (the Flutter engine is not served or rebuilt):
// hands a plugin the Registrar through which it reaches the engine's messenger, and tells which
// plugins are registered and what each published.
package io.flutter.plugin.common;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    boolean hasPlugin(String key);

    <T> T valuePublishedByPlugin(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
