// Stand-in for the Flutter embedding's PluginRegistry (the Flutter engine is not served or rebuilt):
// hands a plugin the Registrar through which it reaches the engine's messenger.
package io.flutter.plugin.common;

public interface PluginRegistry {
    Registrar registrarFor(String pluginKey);

    interface Registrar {
        BinaryMessenger messenger();
    }
}
