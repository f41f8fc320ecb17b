// Stand-in for the old Flutter embedding's FlutterNativeView (the Flutter engine is not served or rebuilt, so no Dart code runs): the engine behind an old-style
// FlutterView; frame requests go to its native interface.
package io.flutter.view;

import io.flutter.embedding.engine.FlutterJNI;

public class FlutterNativeView {
    private final FlutterJNI flutterJNI = new FlutterJNI();

    public void scheduleBackgroundFrame() {
        flutterJNI.scheduleBackgroundFrame();
    }
}
