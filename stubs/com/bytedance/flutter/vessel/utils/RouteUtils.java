// Stand-in for the Flutter container's (Vessel) RouteUtils: a page's unique route name, from its
// route and the page instance.
package com.bytedance.flutter.vessel.utils;

public class RouteUtils {
    public static String getUniqueRouteName(String route, Object page) {
        return route + "_" + System.identityHashCode(page);
    }
}
