// Stand-in for the old Flutter embedding's FlutterRunArguments (the Flutter engine is not served or rebuilt, so no Dart code runs): which bundle and entrypoint an
// old-style FlutterView runs.
package io.flutter.view;

public class FlutterRunArguments {
    public String bundlePath;
    public String entrypoint;
}
