// Stand-in for the Flutter container's (Vessel) FlutterLoaderUtils: the one FlutterLoader the
// container's engines are made with.
package com.bytedance.flutter.vessel.utils;

import io.flutter.embedding.engine.loader.FlutterLoader;

public class FlutterLoaderUtils {
    private static final FlutterLoader sFlutterLoader = new FlutterLoader();

    public static FlutterLoader getFlutterLoader() {
        return sFlutterLoader;
    }
}
