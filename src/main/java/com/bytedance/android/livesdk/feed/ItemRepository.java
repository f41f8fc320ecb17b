/*
 * Lifecycle-aware store of feed items, typed to a FeedItem subtype. It exposes a paged Listing and
 * the current item list, and looks up, deletes, updates or handles items by id or predicate. clear
 * empties it, and extra returns the Extra that goes with it.
 */
package com.bytedance.android.livesdk.feed;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.core.cache.Predicate;
import com.bytedance.android.live.core.paging.Listing;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface ItemRepository<T extends FeedItem> extends LifecycleObserver {
    void observe(LifecycleOwner owner);

    Listing<T> getListing();

    List<T> getFeedItems();

    T getFeedItem(String itemId);

    void deleteItem(String itemId);

    void update(String itemId);

    /**
     * The predicate and consumer are typed to FeedItem, not T, so they can be shared across
     * repositories of any subtype.
     */
    void handleItem(Predicate<FeedItem> predicate, Consumer<FeedItem> consumer);

    void clear();

    Extra extra();
}
