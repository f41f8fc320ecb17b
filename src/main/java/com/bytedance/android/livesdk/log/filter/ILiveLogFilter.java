package com.bytedance.android.livesdk.log.filter;

import java.util.Map;

/**
 * A set of log params that LiveLogFilterManager adds to the events it sends.
 */
public interface ILiveLogFilter {
    Map<String, String> getMap();

    void put(String key, String value);
}
