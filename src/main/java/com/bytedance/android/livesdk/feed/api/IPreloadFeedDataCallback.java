/*
 * Hears a feed preload's result: the fetched FeedData or its error.
 */
package com.bytedance.android.livesdk.feed.api;

import unnamed.FeedData;

public interface IPreloadFeedDataCallback {
    void fetchDataSuccess(FeedData data);

    void fetchDataFailure(Throwable e);
}
