package com.bytedance.android.livesdk.feed.services;

import com.bytedance.android.livesdk.service.LiveImplProvider;

/**
 * The live feed's implementations by type: those the live part's table provides.
 */
public final class FeedImplProvider {
    private FeedImplProvider() {
    }

    public static <T> T provide(Class<T> type) {
        return LiveImplProvider.provide(type);
    }
}
