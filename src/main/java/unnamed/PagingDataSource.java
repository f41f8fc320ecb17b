package unnamed;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.bytedance.android.live.core.cache.ListCache;

import java.util.Collections;
import java.util.List;

/**
 * Loads a PagingBuilder's pages through its load callback, keyed by the page's max time: the first
 * page from the builder's list cache when it holds one and no refresh is asked, else from the
 * callback; each page fetched is kept in the caches, and the builder's load and refresh states,
 * has-more and empty follow.
 */
public class PagingDataSource<V> extends PageKeyedDataSource<Long, V> {
    public final PagingBuilder<Object, V> builder;

    @SuppressWarnings("unchecked")
    public PagingDataSource(PagingBuilder<?, V> builder) {
        this.builder = (PagingBuilder<Object, V>) builder;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Long> params, @NonNull LoadInitialCallback<Long, V> callback) {
        ListCache<Object, V> listCache = builder.getListCache();
        List<V> cached = listCache != null ? listCache.get(builder.getCacheKey()) : null;
        if (!builder.hasRefreshFlag() && cached != null && !cached.isEmpty()) {
            FeedExtra2 extra = builder.getCache() != null ? builder.getCache().get(builder.getCacheKey()) : null;
            callback.onResult(cached, null, nextKey(extra));
            return;
        }
        builder.setRefreshFlag(false);
        builder.setRefreshing(true);
        builder.refreshState().postValue(NetworkState.LOADING);
        Pair<List<V>, FeedExtra2> page = load(true, null, params.requestedLoadSize, true);
        builder.setRefreshing(false);
        if (page != null) {
            builder.empty().postValue(page.first.isEmpty());
            callback.onResult(page.first, null, nextKey(page.second));
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, V> callback) {
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Long> params, @NonNull LoadCallback<Long, V> callback) {
        builder.networkState().postValue(NetworkState.LOADING);
        Pair<List<V>, FeedExtra2> page = load(false, params.key, params.requestedLoadSize, false);
        if (page != null) {
            callback.onResult(page.first, nextKey(page.second));
        }
    }

    private Pair<List<V>, FeedExtra2> load(boolean refresh, Long key, int pageSize, boolean first) {
        try {
            Pair<List<V>, FeedExtra2> page = builder.callback().createObservable(refresh, key, pageSize).blockingFirst();
            List<V> items = page.first != null ? page.first : Collections.<V>emptyList();
            ListCache<Object, V> listCache = builder.getListCache();
            if (listCache != null) {
                if (refresh) {
                    listCache.put(builder.getCacheKey(), items);
                } else {
                    listCache.append(builder.getCacheKey(), items);
                }
            }
            if (builder.getCache() != null && page.second != null) {
                builder.getCache().put(builder.getCacheKey(), page.second);
            }
            builder.hasMore().postValue(page.second != null && page.second.hasMore);
            (first ? builder.refreshState() : builder.networkState()).postValue(NetworkState.LOADED);
            return new Pair<>(items, page.second);
        } catch (RuntimeException e) {
            (first ? builder.refreshState() : builder.networkState()).postValue(NetworkState.error(e));
            return null;
        }
    }

    private static Long nextKey(FeedExtra2 extra) {
        return extra != null && extra.hasMore ? extra.maxTime : null;
    }
}
