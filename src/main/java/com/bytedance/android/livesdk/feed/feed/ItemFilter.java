/*
 * Called with a batch of feed items, its source, extra and refresh flag.
 */
package com.bytedance.android.livesdk.feed.feed;

import com.bytedance.android.live.base.model.feed.FeedItem;

import java.util.List;

import unnamed.FeedExtra2;

public interface ItemFilter {
    void onItemFilter(String source, List<FeedItem> data, FeedExtra2 extra, boolean refresh);
}
