/*
 * Collects caches, a cache key, a load callback and a paging config through chained with* calls,
 * then build wires them into a Listing whose PagedList LiveData is fed by PagingDataSource
 * instances that each receive this builder. The builder also holds the listing's shared state:
 * LiveData for network and refresh state, hasMore, empty and adapter updates, PublishSubjects for
 * refresh, retry and update, two volatile flags and a generation counter. Configure before build,
 * since the config is read there.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.DataSource;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.bytedance.android.live.core.cache.Cache;
import com.bytedance.android.live.core.cache.ListCache;
import com.bytedance.android.live.core.paging.Listing;
import com.bytedance.android.live.core.paging.builder.DataBuilder;
import com.bytedance.android.live.core.paging.datasource.PagingLoadCallback;

import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.subjects.PublishSubject;

public class PagingBuilder<CacheKey, V> implements DataBuilder<V> {
    /**
     * Pages of 12 items without placeholders, loading more when within 12 items of the loaded
     * range's edge; the initial load size is left at the library default of three pages, 36 items.
     */
    public static final PagedList.Config DEFAULT_CONFIG = new PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(12)
            .setPrefetchDistance(12)
            .build();
    public Cache<CacheKey, FeedExtra2> cache;
    public ListCache<CacheKey, V> listCache;
    public CacheKey cacheKey;
    /**
     * These LiveData start with no value, so observers see null until something posts one.
     */
    public MutableLiveData<NetworkState> networkState = new MutableLiveData<>();
    public MutableLiveData<NetworkState> refreshState = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMore = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();
    public PublishSubject<Object> refresh = PublishSubject.create();
    public PublishSubject<Object> retry = PublishSubject.create();
    public PublishSubject<Object> update = PublishSubject.create();
    /**
     * volatile so a flag written on one thread is seen by readers on another without locking.
     */
    public volatile boolean refreshing = false;
    public volatile boolean refreshFlag = false;
    public MutableLiveData<Integer> updateAdapterItem = new MutableLiveData<>();

    public PagedList.Config pagingConfig = DEFAULT_CONFIG;
    public PagingLoadCallback<V> loadCallback;
    /**
     * makeGeneration increments and returns the new value, e.g. 0 to 1; a caller that saved that
     * number can compare it with getGeneration to tell whether another makeGeneration has happened
     * since.
     */
    public AtomicLong generation = new AtomicLong(0);

    public PagingBuilder<CacheKey, V> withCache(ListCache<CacheKey, V> cache, Cache<CacheKey, FeedExtra2> infoCache) {
        this.listCache = cache;
        this.cache = infoCache;
        return this;
    }

    public PagingBuilder<CacheKey, V> withCacheKey(CacheKey key) {
        this.cacheKey = key;
        return this;
    }


    @Override
    public Listing<V> build() {
        DataSource.Factory<Long, V> factory = new DataSource.Factory<Long, V>() {
            @Override
            public DataSource<Long, V> create() {
                return new PagingDataSource<>(PagingBuilder.this);
            }
        };
        PagingBoundaryCallback<V> boundaryCallback = new PagingBoundaryCallback<>(hasMore, empty);
        // pagingConfig is captured here, so calling withConfig afterwards does not change this
        // listing.
        LiveData<PagedList<V>> listLiveData = new LivePagedListBuilder<>(factory, pagingConfig).setBoundaryCallback(boundaryCallback).build();
        return new PagingListing<>(this, listLiveData);
    }

    public ListCache<CacheKey, V> getListCache() {
        return listCache;
    }

    @Override
    public PagingLoadCallback<V> callback() {
        return loadCallback;
    }

    public Cache<CacheKey, FeedExtra2> getCache() {
        return cache;
    }

    public CacheKey getCacheKey() {
        return cacheKey;
    }

    @Override
    public MutableLiveData<Boolean> empty() {
        return empty;
    }

    public PagingBuilder<CacheKey, V> withCallback(@NonNull PagingLoadCallback<V> callback) {
        this.loadCallback = callback;
        return this;
    }

    public PagingBuilder<CacheKey, V> withConfig(PagedList.Config config) {
        this.pagingConfig = config;
        return this;
    }

    @Override
    public long getGeneration() {
        return generation.get();
    }

    @Override
    public MutableLiveData<Boolean> hasMore() {
        return hasMore;
    }

    @Override
    public boolean hasRefreshFlag() {
        return refreshFlag;
    }

    @Override
    public long makeGeneration() {
        // incrementAndGet is atomic, so concurrent callers each get a distinct number.
        return generation.incrementAndGet();
    }

    @Override
    public MutableLiveData<NetworkState> networkState() {
        return networkState;
    }

    @Override
    public PublishSubject<Object> refresh() {
        return refresh;
    }

    @Override
    public MutableLiveData<NetworkState> refreshState() {
        return refreshState;
    }

    @Override
    public boolean refreshing() {
        return refreshing;
    }

    @Override
    public PublishSubject<Object> retry() {
        return retry;
    }

    @Override
    public void setRefreshFlag(boolean flag) {
        this.refreshFlag = flag;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public PublishSubject<Object> update() {
        return update;
    }

    @Override
    public MutableLiveData<Integer> updateAdapterItem() {
        return updateAdapterItem;
    }
}
