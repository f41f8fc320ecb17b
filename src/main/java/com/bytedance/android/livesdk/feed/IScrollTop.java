/*
 * Answers per FeedDataKey whether scroll-to-top is supported.
 */
package com.bytedance.android.livesdk.feed;

import com.bytedance.android.livesdk.feed.feed.FeedDataKey;

public interface IScrollTop {
    boolean supportScrollTop(FeedDataKey cellKey);
}
