// Stand-in for the Flutter container core's monitor constants: the names of the engine's twelve
// launch steps, each timed by a start and an end in the engine's init info (FlutterJNI's 24 slots;
// the UI animator's pre step starts at slot 18 and its after step ends at slot 23).
package com.bytedance.flutter.vessel.monitor;

public final class MonitorConstants {
    private MonitorConstants() {
    }

    public static final String[] ENGINE_INIT_METRIC_KEYS = {
            "load_library", "init_settings", "create_shell", "create_platform_view", "create_rasterizer",
            "setup_shell", "create_isolate", "run_bundle", "run_dart_entry",
            "ui_animator_pre", "ui_animator", "ui_animator_after"
    };
}
