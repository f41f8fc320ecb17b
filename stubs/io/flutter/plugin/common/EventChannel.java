// Stand-in for the Flutter embedding's EventChannel (the Flutter engine is not served or rebuilt, so
// no Dart code runs): a named channel for a stream of events to Dart.
package io.flutter.plugin.common;

public class EventChannel {
}
