// Stand-in for the Flutter embedding's NavigationChannel (the Flutter engine is not served or rebuilt, so no Dart code runs): asks Dart's navigator to pop a route
// with a popRoute call, or to start on a route with setInitialRoute, on the flutter/navigation channel.
package io.flutter.embedding.engine.systemchannels;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.JSONMethodCodec;
import io.flutter.plugin.common.MethodCall;

public class NavigationChannel {
    private final DartExecutor dartExecutor;

    public NavigationChannel(DartExecutor dartExecutor) {
        this.dartExecutor = dartExecutor;
    }

    public void setInitialRoute(String initialRoute) {
        dartExecutor.send("flutter/navigation",
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("setInitialRoute", initialRoute)), null);
    }

    public void popRoute() {
        dartExecutor.send("flutter/navigation",
                JSONMethodCodec.INSTANCE.encodeMethodCall(new MethodCall("popRoute", null)), null);
    }
}
