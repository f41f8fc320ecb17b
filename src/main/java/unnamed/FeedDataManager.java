/*
 * Keeps one item repository per feed key and routes item lookups, deletes, updates and handling to
 * it. Repositories live in a concurrent map of holders that count registrations, so several
 * callers can share one. registerRepository creates a holder on first use and announces the key on
 * repositoryCreateSubject. unregisterRepository drops the key once the count falls to zero, so
 * each register needs a matching unregister. Item removals reach the repository first and then
 * every remove listener, and feed end is a one-shot signal published through a BehaviorSubject.
 */
package unnamed;

import io.reactivex.Observable;
import com.bytedance.android.live.base.model.Extra;
import com.bytedance.android.live.base.model.feed.FeedItem;
import com.bytedance.android.live.core.cache.ListCache;
import com.bytedance.android.live.core.cache.Predicate;
import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.ItemRepository;
import com.bytedance.android.livesdk.feed.feed.FeedDataKey;
import com.bytedance.android.livesdk.feed.feed.ItemFilter;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

public class FeedDataManager
implements IFeedDataManager {

    public List<OnItemRemoveListener> removeListeners;
    public Map<FeedDataKey, RepositoryHolder> repositories;
    public PublishSubject<FeedDataKey> repositoryCreateSubject;
    /**
     * Starts at false and is filtered in feedEndState, so subscribers see nothing until onFeedEnd;
     * being a BehaviorSubject, it replays the last true to later subscribers.
     */
    public BehaviorSubject<Boolean> feedEndSubject;
    public List<ItemFilter> itemFilters;
    public ListCache<FeedDataKey, FeedItem> feedListCache;
    /**
     * Set by the first onFeedEnd call so later calls emit nothing more.
     */
    public boolean feedEndSent;
    public PublishSubject<Boolean> userPublishRefreshSubject;

    public FeedDataManager(ListCache<FeedDataKey, FeedItem> listCache) {

        super();
        this.repositoryCreateSubject = PublishSubject.create();
        this.userPublishRefreshSubject = PublishSubject.create();
        this.removeListeners = new UniqueList<OnItemRemoveListener>();
        // ConcurrentHashMap iterators are weakly consistent, so recallItem can loop while keys are
        // added or removed; null keys make get throw NullPointerException.
        this.repositories = new ConcurrentHashMap<FeedDataKey, RepositoryHolder>();
        this.feedEndSubject = BehaviorSubject.createDefault(Boolean.valueOf(false));
        this.itemFilters = new LinkedList<ItemFilter>();
        this.feedListCache = listCache;
    }

    @Override
    public void storeItem(FeedDataKey enumeration, FeedItem feedItem) {

        // Drops null keys, null items and items with no inner item, then passes a one-element list
        // to the list overload.
        if (enumeration == null || feedItem == null || feedItem.item == null) {
            return;
        }

        ArrayList<FeedItem> list = new ArrayList<FeedItem>();
        list.add(feedItem);
        this.storeItem(enumeration, list);
    }

    @Override
    public void storeItem(FeedDataKey enumeration, List<FeedItem> list) {
    }

    /**
     * Deletes the id from the repository of every registered key, then notifies listeners once,
     * even if no repository held it.
     */
    @Override
    public void recallItem(String string) {

        for (Map.Entry<FeedDataKey, RepositoryHolder> entry : this.repositories.entrySet()) {

            if (entry == null) {
                continue;
            }

            RepositoryHolder repositoryHolder = entry.getValue();
            ItemRepository repository = RepositoryHolder.getRepository(repositoryHolder);
            repository.deleteItem(string);
        }

        for (OnItemRemoveListener onItemRemoveListener : this.removeListeners) {

            if (onItemRemoveListener == null) {
                continue;
            }

            onItemRemoveListener.onItemRemove(string);
        }
    }

    /**
     * Touches only this key's repository, but listeners are notified even when no repository is
     * registered for the key.
     */
    @Override
    public void deleteItem(FeedDataKey enumeration, String string) {

        RepositoryHolder repositoryHolder = this.repositories.get(enumeration);

        if (repositoryHolder != null) {

            ItemRepository itemRepository = RepositoryHolder.getRepository(repositoryHolder);
            itemRepository.deleteItem(string);
        }

        for (OnItemRemoveListener listener : removeListeners) {

            if (listener == null) {
                continue;
            }

            listener.onItemRemove(string);
        }
    }

    /**
     * Returns null when no repository is registered for the key.
     */
    @Override
    public FeedItem getFeedItem(FeedDataKey enumeration, String string) {

        RepositoryHolder repositoryHolder = this.repositories.get(enumeration);

        ItemRepository itemRepository;

        if (repositoryHolder != null) {
            itemRepository = RepositoryHolder.getRepository(repositoryHolder);
        } else {
            return null;
        }

        return itemRepository.getFeedItem(string);
    }

    @Override
    public ItemRepository getFeedRepository(FeedDataKey enumeration) {

        RepositoryHolder repositoryHolder = this.repositories.get(enumeration);

        return repositoryHolder != null ? RepositoryHolder.getRepository(repositoryHolder) : null;
    }

    @Override
    public void registerItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {

        this.removeListeners.add(onItemRemoveListener);
    }

    @Override
    public void unregisterItemRemoveListener(OnItemRemoveListener onItemRemoveListener) {

        this.removeListeners.remove(onItemRemoveListener);
    }

    /**
     * Example: the first call for a key creates a holder at count 0, emits the key, then raises
     * the count to 1; a second call raises it to 2, so two unregisters are needed before the key
     * is removed.
     */
    @Override
    public void registerRepository(FeedDataKey enumeration, ItemRepository repository) {

        if (enumeration == null) {
            return;
        }

        if (repository == null) {
            return;
        }

        RepositoryHolder repositoryHolder = repositories.get(enumeration);

        if (repositoryHolder == null) {

            repositoryHolder = new RepositoryHolder(repository);
            repositories.put(enumeration, repositoryHolder);
            this.repositoryCreateSubject.onNext(enumeration);
        }

        // An existing key takes the newest repository passed in, replacing the one held, while the
        // count still rises.
        if (RepositoryHolder.getRepository(repositoryHolder) != repository) {
            RepositoryHolder.setRepository(repositoryHolder, repository);
        }

        RepositoryHolder.incrementRefCount(repositoryHolder);
    }

    /**
     * Returns null when no repository is registered for the key.
     */
    @Override
    public Extra extra(FeedDataKey enumeration) {

        ItemRepository feedRepository = this.getFeedRepository(enumeration);
        Extra extra = null;

        if (feedRepository != null) {
            extra = feedRepository.extra();
        }

        return extra;
    }

    @Override
    public void update(FeedDataKey enumeration, String string) {

        ItemRepository feedRepository = this.getFeedRepository(enumeration);

        if (feedRepository != null) {
            feedRepository.update(string);
        }
    }

    @Override
    public void onFeedEnd() {

        if (this.feedEndSent) {
            return;
        }

        this.feedEndSent = true;
        this.feedEndSubject.onNext(Boolean.valueOf(true));
    }

    @Override
    public Observable<Boolean> feedEndState() {

        // Passes only true values, so the initial false never reaches subscribers.
        return this.feedEndSubject.filter(value -> value);
    }

    @Override
    public PublishSubject<FeedDataKey> onRepositoryCreate() {

        return this.repositoryCreateSubject;
    }

    @Override
    public void addItemFilter(ItemFilter itemFilter) {

        this.itemFilters.add(itemFilter);
    }

    @Override
    public void removeItemFilter(ItemFilter itemFilter) {

        this.itemFilters.remove(itemFilter);
    }

    @Override
    public void onItemFilter(
            String tag,
            List<FeedItem> feedItem,
            FeedExtra2 feedExtra2,
            boolean bl
    ) {

        // Every filter gets the same list object in insertion order, so changes one filter makes
        // to the list are seen by the next.
        if (CollectionUtils3.isNotEmpty(itemFilters)) {

            for (ItemFilter itemFilter : itemFilters) {
                itemFilter.onItemFilter(tag, feedItem, feedExtra2, bl);
            }
        }
    }

    @Override
    public PublishSubject<Boolean> getUserPublishRefresh() {

        return userPublishRefreshSubject;
    }

    /**
     * The repository is checked only for null; the key's holder is decremented whatever repository
     * it holds. Example: two registers then one unregister leave count 1 and return false; a
     * second gives 0, removes the key and returns true. An unknown key also returns true.
     */
    @Override
    public boolean unregisterRepository(FeedDataKey enumeration, ItemRepository repository) {

        boolean result;

        if (enumeration == null) {
            return false;
        }

        if (repository == null) {
            return false;
        }

        RepositoryHolder repositoryHolder = this.repositories.get(enumeration);

        if (repositoryHolder != null) {

            // Decrements before reading the count, so the value it returns, the pre-decrement
            // count, is not needed.
            RepositoryHolder.decrementRefCount(repositoryHolder);

            if (RepositoryHolder.getRefCount(repositoryHolder) <= 0) {
                this.repositories.remove(enumeration);
            }
        }

        if (repositoryHolder == null) {
            result = true;
        } else {
            // Reads the holder's count even after removal from the map; a count below 0 removes
            // the key but returns false.
            result = RepositoryHolder.getRefCount(repositoryHolder) == 0 ? true : false;
        }

        return result;
    }

    /**
     * Does nothing when no repository is registered for the key.
     */
    @Override
    public void handleItem(FeedDataKey feedDataKey, Predicate<FeedItem> predicate, Consumer<FeedItem> consumer) {

        RepositoryHolder repositoryHolder = this.repositories.get(feedDataKey);

        if (repositoryHolder != null) {

            ItemRepository repository = RepositoryHolder.getRepository(repositoryHolder);
            repository.handleItem(predicate, consumer);
        }
    }

    @Override
    public FeedDataKey getSingleWithIdKey() {

        return IFeedType.singleWithIdKey;
    }

    // A repository together with the number of times it has been registered.
    public static class RepositoryHolder {

        public int refCount;
        public ItemRepository repository;

        /**
         * Begins at 0; registerRepository increments it right after creating the holder, so a
         * stored holder has a count of at least 1.
         */
        public RepositoryHolder(ItemRepository repository) {
            this.repository = repository;
            this.refCount = 0;
        }

        public static ItemRepository getRepository(RepositoryHolder repositoryHolder) {
            return repositoryHolder.repository;
        }

        public static ItemRepository setRepository(RepositoryHolder repositoryHolder, ItemRepository repo) {
            return repositoryHolder.repository = repo;
        }

        public static int getRefCount(RepositoryHolder repositoryHolder) {
            return repositoryHolder.refCount;
        }

        /**
         * Returns the count before the increment, as post-increment does; callers here ignore it.
         */
        public static int incrementRefCount(RepositoryHolder repositoryHolder) {
            return repositoryHolder.refCount++;
        }

        /**
         * Returns the count before the decrement, so callers read the new value with getRefCount.
         */
        public static int decrementRefCount(RepositoryHolder repositoryHolder) {
            return repositoryHolder.refCount--;
        }
    }
}
