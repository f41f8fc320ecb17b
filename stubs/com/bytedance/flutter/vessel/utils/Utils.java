// Stand-in for the Flutter container's (Vessel) Utils: the host of a url and a null-safe map read.
package com.bytedance.flutter.vessel.utils;

import android.net.Uri;

import java.util.Map;

public final class Utils {
    private Utils() {
    }

    /**
     * Null when the url has no host.
     */
    public static String getDomainFromUrl(String url) {
        return url == null ? null : Uri.parse(url).getHost();
    }

    /**
     * The value of key, or "" when the map holds none.
     */
    public static String getSafeStringFromMap(String key, Map<String, String> map) {
        String value = map == null ? null : map.get(key);
        return value == null ? "" : value;
    }
}
