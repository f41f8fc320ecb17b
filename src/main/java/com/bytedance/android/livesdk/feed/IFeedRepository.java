/*
 * Feed-specific ItemRepository over FeedItem. It is configured once through init with Params, then
 * serves paged listings through query or feeds. It also exposes Rx streams for load-more, cover
 * images and refresh waits, along with request-source setters and lookups of an item's index.
 */
package com.bytedance.android.livesdk.feed;

import androidx.core.util.Pair;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.base.model.ImageModel;
import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.core.paging.Listing;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;

import java.util.List;

import unnamed.FeedShareItem;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public interface IFeedRepository extends ItemRepository<FeedItem> {
    void init(Params params);

    /**
     * Both query and feeds return the paged Listing paired with a FeedShareItem. feeds also takes
     * a refresh reason.
     */
    Pair<Listing<FeedItem>, FeedShareItem> query();

    Observable<String> loadMoreCallBack();

    Pair<Listing<FeedItem>, FeedShareItem> feeds(String refreshReason);

    Observable<List<ImageModel>> covers();

    void setReqFrom(String field, String from);

    PublishSubject<Object> waitRefresh();

    void onLeave();

    void isDrawerFeedFirstEnterFrom(String from);

    int index(String itemId);

    IFeedDataManager getDataManager();

    @Override
    void observe(LifecycleOwner owner);


    /**
     * Configuration given to init: the event type, the prefetch and page sizes, and the key naming
     * the data set.
     */
    interface Params {
        String eventType();

        int prefetchSize();

        int pageSize();

        FeedDataKey getFeedDataKey();
    }
}
