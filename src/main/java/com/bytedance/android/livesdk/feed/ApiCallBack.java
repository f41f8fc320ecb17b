package com.bytedance.android.livesdk.feed;

import unnamed.FeedExtra2;

/**
 * Reports each stage of one load. Every call carries the load type and item id, so a listener can
 * match a start with its success or its error.
 */
public interface ApiCallBack {

    /**
     * Load type
     * 1. Refresh full reload;
     * 2. Load more.
     */
    enum LoadType {
        REFRESH,
        LOAD_MORE,
    }

    /**
     * Called when loading starts.
     *
     * @param type   Load type.
     * @param itemId Item id.
     */
    void apiStart(LoadType type, String itemId);

    /**
     * Called when loading succeeds, with the loaded result.
     *
     * @param type   Load type.
     * @param itemId Item id.
     * @param extra  Result you get.
     */
    void apiSuccess(LoadType type, String itemId, FeedExtra2 extra);

    /**
     * Called when loading fails.
     *
     * @param type      Load type.
     * @param itemId    Item id.
     * @param throwable The error.
     */
    void apiError(LoadType type, String itemId, Throwable throwable);
}
