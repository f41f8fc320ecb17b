// Stands in for the prefetch SDK's monitor: told when the config is loaded and when data is fetched.
package com.bytedance.ies.tools.prefetch;

import unnamed.RequestData;

public interface IMonitor {
    void onConfigLoaded(boolean succeed, String errorMsg);

    void onDataFetched(RequestData request, long duration, boolean succeed, PrefetchCache.HitState hitState);
}
