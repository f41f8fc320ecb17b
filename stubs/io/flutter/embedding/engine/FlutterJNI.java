// Stand-in for the Flutter embedding's FlutterJNI (the Flutter engine is not served or rebuilt, so no Dart code runs): the engine's native interface. With no native
// engine there is no frame to schedule or viewport to size, and the launch timings are all zero.
package io.flutter.embedding.engine;

public class FlutterJNI {
    // Start and end time of each of the twelve engine launch steps, as the native engine reports
    // them.
    private static final long[] ENGINE_INIT_INFO = new long[24];

    public void scheduleBackgroundFrame() {
    }

    public void setViewportMetrics(float devicePixelRatio, int physicalWidth, int physicalHeight,
                                   int physicalPaddingTop, int physicalPaddingRight, int physicalPaddingBottom,
                                   int physicalPaddingLeft, int physicalViewInsetTop, int physicalViewInsetRight,
                                   int physicalViewInsetBottom, int physicalViewInsetLeft, int systemGestureInsetTop,
                                   int systemGestureInsetRight, int systemGestureInsetBottom, int systemGestureInsetLeft) {
    }

    public static long[] nativeGetEngineInitInfo() {
        return ENGINE_INIT_INFO.clone();
    }

    public static void nativeTraceEngineInitApmStartAndEnd(String name, long start) {
    }
}
