// Stand-in for the Flutter container's (Vessel) route plugin: the route channel between a page and
// its Dart navigator. Its callback tells the page when that channel is ready and when Dart was
// hot-restarted (with no engine here, neither comes from Dart).
package com.bytedance.flutter.vessel.route;

public class RouteAppPlugin {
    public interface IRouteCallback {
        void onRouteChannelReady();

        void onHotRestart();
    }
}
