/*
 * Contract for objects that can supply a FeedShareItem for a detail feed.
 */
package com.bytedance.android.livesdk.feed;

import unnamed.FeedShareItem;

public interface IDetailFeedShareItem {
    FeedShareItem getDetailFeedShareItem();
}
