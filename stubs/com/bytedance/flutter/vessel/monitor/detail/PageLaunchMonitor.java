// Stand-in for the Flutter container's (Vessel) page launch monitor: the launch of each page route,
// as named timestamps from its creation on, kept until the page is destroyed.
package com.bytedance.flutter.vessel.monitor.detail;

import android.os.SystemClock;

import com.bytedance.flutter.vessel.monitor.IPageInfo;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PageLaunchMonitor {
    private static final Map<String, Map<String, Long>> sLaunches = new HashMap<>();

    /**
     * The route of the page created last; null before any.
     */
    public static volatile String currentTopUniquePageName;

    /**
     * Starts the launch record of the route; the page's params come back for it to use.
     */
    public static Map notifyOnCreate(Map params, String route, IPageInfo pageInfo) {
        synchronized (sLaunches) {
            Map<String, Long> timestamps = new LinkedHashMap<>();
            timestamps.put("create", SystemClock.uptimeMillis());
            sLaunches.put(route, timestamps);
        }
        currentTopUniquePageName = route;
        return params;
    }

    public static void recordTimestamp(String route, String key) {
        synchronized (sLaunches) {
            Map<String, Long> timestamps = sLaunches.get(route);
            if (timestamps != null) {
                timestamps.put(key, SystemClock.uptimeMillis());
            }
        }
    }

    public static void recordFirstFrame(String route) {
        recordTimestamp(route, "first_frame");
    }

    /**
     * The launch timestamps of the route's page, by name; null when no such page is open.
     */
    public static JSONObject getCategory(String route) {
        synchronized (sLaunches) {
            Map<String, Long> timestamps = sLaunches.get(route);
            return timestamps == null ? null : new JSONObject(timestamps);
        }
    }

    public static void notifyOnDestroy(String route, boolean routePushed) {
        synchronized (sLaunches) {
            sLaunches.remove(route);
        }
    }
}
