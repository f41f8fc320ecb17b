// Stand-in for the old Flutter embedding's FlutterNativeView (the Flutter engine is not served or rebuilt, so no Dart code runs): the engine behind an old-style
// FlutterView.
package io.flutter.view;

public class FlutterNativeView {
}
