/*
 * Callback told when a feed item is shown, together with a long show time.
 */
package com.bytedance.android.livesdk.feed;

import com.bytedance.android.live.base.model.feed.FeedItem;

public interface IFeedItemShow {
    void onItemShow(FeedItem item, long showTime);
}
