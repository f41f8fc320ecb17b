// Stand-in for the Flutter embedding's FlutterUiDisplayListener (the Flutter engine is not served or rebuilt, so no Dart code runs): told when Flutter's first frame
// shows and when Flutter UI stops showing.
package io.flutter.embedding.engine.renderer;

public interface FlutterUiDisplayListener {
    void onFlutterUiDisplayed();

    void onFlutterUiNoLongerDisplayed();
}
