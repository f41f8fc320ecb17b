// Stand-in for the Flutter container's (Vessel) FlutterHelper: what the Flutter engine in the app is.
// The engine is a stand-in here (not a built engine): no revision, neither dynamic nor precompiled,
// no debug mode.
package com.bytedance.flutter.vessel.utils;

public final class FlutterHelper {
    private FlutterHelper() {
    }

    public static String getEngineRevision() {
        return "";
    }

    public static boolean isDynamicEngine() {
        return false;
    }

    public static boolean isPrecompiledEngine() {
        return false;
    }

    public static boolean isFlutterDebugModeEnable() {
        return false;
    }
}
