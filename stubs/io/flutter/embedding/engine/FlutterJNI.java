// Stand-in for the Flutter embedding's FlutterJNI (the Flutter engine is not served or rebuilt, so no Dart code runs): the engine's native interface. With no native
// engine there is no frame to schedule, and the launch timings are all zero.
package io.flutter.embedding.engine;

public class FlutterJNI {
    // Start and end time of each of the twelve engine launch steps, as the native engine reports
    // them.
    private static final long[] ENGINE_INIT_INFO = new long[24];

    public void scheduleBackgroundFrame() {
    }

    public static long[] nativeGetEngineInitInfo() {
        return ENGINE_INIT_INFO.clone();
    }

    public static void nativeTraceEngineInitApmStartAndEnd(String name, long start) {
    }
}
