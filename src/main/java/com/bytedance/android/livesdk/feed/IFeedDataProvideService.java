/*
 * Minimal read-and-store service for feed items addressed by a FeedDataKey and an item id, plus
 * the key for single items looked up by id.
 */
package com.bytedance.android.livesdk.feed;

import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;

public interface IFeedDataProvideService {

    FeedDataKey getSingleWithIdKey();

    FeedItem getFeedItem(FeedDataKey feedDataKey, String itemId);

    void storeItem(FeedDataKey feedDataKey, FeedItem feedItem);
}
