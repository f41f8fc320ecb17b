/*
 * Declares per-ad-id operations for counting visits, listing preload resources and triggering a
 * preload.
 */
package com.bytedance.android.livesdk.commerce.ad;

import java.util.List;

public interface IAdPreloadService {
    void onAdVisited(long adId);

    int getAdVisitTimes(long adId);

    List<String> getPreloadResource(long adId);

    void preload(long adId, int visitTimes);
}
