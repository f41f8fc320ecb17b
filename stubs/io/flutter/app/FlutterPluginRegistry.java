// Stand-in for the old Flutter embedding's FlutterPluginRegistry (the Flutter engine is not served or rebuilt, so no Dart code runs): the plugins of an old-style
// FlutterView, told when its native view is destroyed.
package io.flutter.app;

import io.flutter.view.FlutterNativeView;

public class FlutterPluginRegistry {
    public boolean onViewDestroy(FlutterNativeView view) {
        return false;
    }
}
