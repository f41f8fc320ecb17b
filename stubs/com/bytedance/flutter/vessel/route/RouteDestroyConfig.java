// Stand-in for the Flutter container's (Vessel) route destroy config: how long a cached Flutter
// view outlives its last page (negative: kept, zero: destroyed at once, else a delay in ms). The
// default destroys it at once.
package com.bytedance.flutter.vessel.route;

public class RouteDestroyConfig {
    public static final RouteDestroyConfig DEFAULT_CONFIG = new RouteDestroyConfig(0);

    private final long retainTimeMillis;

    public RouteDestroyConfig(long retainTimeMillis) {
        this.retainTimeMillis = retainTimeMillis;
    }

    public long getRetainTimeMillis() {
        return retainTimeMillis;
    }
}
