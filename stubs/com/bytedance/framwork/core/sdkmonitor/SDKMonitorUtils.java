// Stand-in for the SDK monitor's registry: the monitor urls (d) and the monitor (c makes it once
// with its header and extend params; b answers it, null before) of each app id.
package com.bytedance.framwork.core.sdkmonitor;

import android.content.Context;

import org.json.JSONObject;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SDKMonitorUtils {
    private static final Map<String, SDKMonitor> MONITORS = new ConcurrentHashMap<>();
    private static final Map<String, List<String>> URLS = new ConcurrentHashMap<>();

    private SDKMonitorUtils() {
    }

    public static void d(String appId, List<String> urls) {
        URLS.put(appId, urls);
    }

    public static List<String> getUrls(String appId) {
        List<String> urls = URLS.get(appId);
        return urls != null ? urls : Collections.<String>emptyList();
    }

    public static synchronized void c(Context context, String appId, JSONObject header, SDKMonitor.IGetExtendParams params) {
        if (!MONITORS.containsKey(appId)) {
            MONITORS.put(appId, new SDKMonitor(appId, header, params));
        }
    }

    public static SDKMonitor b(String appId) {
        return MONITORS.get(appId);
    }
}
