package com.bytedance.android.livesdk.feed;

import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.core.cache.Predicate;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdk.feed.feed.ItemFilter;

import io.reactivex.functions.Consumer;

import java.util.List;

import unnamed.FeedExtra2;
import unnamed.FeedPayloadData;
import unnamed.RxObservable;

/**
 * Keeps item repositories per FeedDataKey and routes store, delete, update and handle calls by
 * key. It also tracks feed end, item filters and item-removal listeners.
 */
public interface IFeedDataManager extends IFeedDataProvideService {

    interface IFeedType {

        FeedDataKey singleWithIdKey = FeedDataKey.of("single_with_id");

        /**
         * Interface field initializers run when IFeedType is initialized, so registerTypes runs at
         * that point. It always returns true.
         */
        boolean registered = registerTypes();

        static boolean registerTypes() {
            FeedDataKey GOSSIP = FeedDataKey.of("gossip");
            FeedDataKey uploadBox = FeedDataKey.of("upload_box");
            return true;
        }
    }

    ItemRepository getFeedRepository(FeedDataKey key);

    void storeItem(FeedDataKey feedDataKey, List<FeedItem> items);

    void deleteItem(FeedDataKey key, String itemId);

    boolean unregisterRepository(FeedDataKey key, ItemRepository itemRepository);

    void recallItem(String itemId);

    void registerRepository(FeedDataKey key, ItemRepository itemRepository);

    void update(FeedDataKey feedDataKey, String itemId);

    void onFeedEnd();

    RxObservable<Boolean> feedEndState();

    /**
     * The refresh flag tells filters whether the data came from a refresh or a later page.
     */
    void onItemFilter(String source, List<FeedItem> data, FeedExtra2 extra, boolean refresh);

    void registerItemRemoveListener(OnItemRemoveListener listener);

    void unregisterItemRemoveListener(OnItemRemoveListener listener);

    void handleItem(FeedDataKey feedDataKey, Predicate<FeedItem> predicate, Consumer<FeedItem> consumer);

    Extra extra(FeedDataKey key);

    /**
     * Called with the id of each removed item.
     */
    interface OnItemRemoveListener {
        void onItemRemove(String itemId);
    }

    FeedPayloadData<FeedDataKey> onRepositoryCreate();

    FeedPayloadData<Boolean> getUserPublishRefresh();

    void addItemFilter(ItemFilter filter);

    void removeItemFilter(ItemFilter itemFilter);
}
