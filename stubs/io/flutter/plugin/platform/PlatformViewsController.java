// Stand-in for the Flutter embedding's PlatformViewsController (the Flutter engine is not served or rebuilt, so no Dart code runs): would manage the Android views
// shown inside Flutter pages; an engine is given one when it is made.
package io.flutter.plugin.platform;

public class PlatformViewsController {
}
