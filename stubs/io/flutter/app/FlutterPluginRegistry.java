// Stand-in for the old Flutter embedding's FlutterPluginRegistry (the Flutter engine is not served or rebuilt, so no Dart code runs): the plugins of an old-style
// FlutterView, each reaching the view's messenger through its registrar; told when its native view is destroyed.
package io.flutter.app;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;

import java.util.LinkedHashMap;
import java.util.Map;

public class FlutterPluginRegistry implements PluginRegistry {
    private final BinaryMessenger messenger;
    private final Map<String, Object> pluginMap = new LinkedHashMap<>();

    public FlutterPluginRegistry(BinaryMessenger messenger) {
        this.messenger = messenger;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        pluginMap.put(pluginKey, null);
        return new Registrar() {
            @Override
            public BinaryMessenger messenger() {
                return messenger;
            }
        };
    }

    @Override
    public boolean hasPlugin(String key) {
        return pluginMap.containsKey(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T valuePublishedByPlugin(String pluginKey) {
        return (T) pluginMap.get(pluginKey);
    }

    /**
     * The plugins that kept their own view destroy nothing more, so none claims it.
     */
    public boolean onViewDestroy(FlutterNativeView view) {
        return false;
    }

    public void destroy() {
        pluginMap.clear();
    }
}
