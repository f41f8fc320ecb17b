// Stand-in for the Flutter container's (Vessel) FlutterVersion: the Flutter framework build the Dart
// bundle was made with. No Dart bundle is built here, so each is empty.
package com.bytedance.flutter.vessel.utils;

public final class FlutterVersion {
    private FlutterVersion() {
    }

    public static String getFlutterChannel() {
        return "";
    }

    public static String getDartSdkVersion() {
        return "";
    }

    public static String getFrameworkCommitDate() {
        return "";
    }

    public static String getFrameworkRevision() {
        return "";
    }

    public static String getFrameworkVersion() {
        return "";
    }
}
