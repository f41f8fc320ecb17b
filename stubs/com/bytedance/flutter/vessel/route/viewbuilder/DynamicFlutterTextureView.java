// Stand-in for the Flutter container's (Vessel) texture-backed dynamic Flutter view (the Flutter
// engine is not served or rebuilt, so no Dart code runs): the TextureView of one page, named by its
// route, with its engine's native view and a plugin registry whose registrars reach the page's
// messenger. Running the app pushes the page's route (as the initial route on the flutter/navigation
// channel); popping it or destroying the view takes it off again.
package com.bytedance.flutter.vessel.route.viewbuilder;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterTextureView;

import java.util.HashMap;
import java.util.Map;

public class DynamicFlutterTextureView extends FlutterTextureView implements IDynamicFlutterView {
    private static int sViewCount;

    private final String route;
    private final String uniqueRouteName;
    private final DartExecutor messenger = new DartExecutor(null);
    private FlutterNativeView nativeView = new FlutterNativeView();
    private final Map<String, Object> pluginMap = new HashMap<>();
    private final PluginRegistry pluginRegistry = new PluginRegistry() {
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
    };
    private boolean routePushed;

    public DynamicFlutterTextureView(Context context, FlutterViewBuilder builder) {
        super(context, null);
        route = builder.route == null ? "/" : builder.route;
        uniqueRouteName = route + "_" + (++sViewCount);
    }

    @Override
    public String getUniqueRouteName() {
        return uniqueRouteName;
    }

    @Override
    public PluginRegistry getPluginRegistry() {
        return pluginRegistry;
    }

    @Override
    public FlutterNativeView getFlutterNativeView() {
        return nativeView;
    }

    @Override
    public void runApp(String[] args) {
        if (routePushed) {
            return;
        }
        messenger.send("flutter/navigation",
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("setInitialRoute", route)), null);
        messenger.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault());
        routePushed = true;
    }

    @Override
    public boolean isRoutePushed() {
        return routePushed;
    }

    @Override
    public void popCurrentRoute() {
        if (routePushed) {
            messenger.send("flutter/navigation",
                    JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("popRoute", null)), null);
            routePushed = false;
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void destroy() {
        routePushed = false;
        pluginMap.clear();
        nativeView = null;
    }
}
