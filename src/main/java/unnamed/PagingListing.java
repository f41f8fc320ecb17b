package unnamed;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.bytedance.android.live.core.cache.ListCache;
import com.bytedance.android.live.core.cache.Predicate;
import com.bytedance.android.live.core.paging.Listing;

import java.util.Collections;
import java.util.List;

/**
 * A PagingBuilder's paged list: its items are the builder's list cache under its key, so an edit
 * goes into the cache and the list reloads from it; refresh reloads from the load callback.
 */
public class PagingListing<V> implements Listing<V> {
    public final PagingBuilder<Object, V> builder;
    public final LiveData<PagedList<V>> pageList;

    @SuppressWarnings("unchecked")
    public PagingListing(PagingBuilder<?, V> builder, LiveData<PagedList<V>> pageList) {
        this.builder = (PagingBuilder<Object, V>) builder;
        this.pageList = pageList;
    }

    private List<V> items() {
        ListCache<Object, V> cache = builder.getListCache();
        List<V> items = cache != null ? cache.get(builder.getCacheKey()) : null;
        return items != null ? items : Collections.<V>emptyList();
    }

    private void reload() {
        PagedList<V> list = pageList.getValue();
        if (list != null) {
            list.getDataSource().invalidate();
        }
    }

    @Override
    public void add(int position, V item) {
        builder.getListCache().insert(builder.getCacheKey(), position, item);
        reload();
    }

    @Override
    public void add(int position, List<V> items) {
        builder.getListCache().insert(builder.getCacheKey(), position, items);
        reload();
    }

    @Override
    public V find(Predicate<V> predicate) {
        for (V item : items()) {
            if (predicate.test(item)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public V get(int position) {
        return items().get(position);
    }

    @Override
    public LiveData<NetworkState> getNetworkStat() {
        return builder.networkState();
    }

    @Override
    public LiveData<PagedList<V>> getPageList() {
        return pageList;
    }

    @Override
    public LiveData<NetworkState> getRefreshStat() {
        return builder.refreshState();
    }

    @Override
    public LiveData<Boolean> hasMore() {
        return builder.hasMore();
    }

    @Override
    public int indexOf(V item) {
        return items().indexOf(item);
    }

    @Override
    public LiveData<Boolean> isEmpty() {
        return builder.empty();
    }

    @Override
    public void put(int position, V item) {
        builder.getListCache().put(builder.getCacheKey(), position, item);
        reload();
    }

    @Override
    public void refresh() {
        builder.setRefreshFlag(true);
        builder.refresh().onNext(builder.makeGeneration());
        reload();
    }

    @Override
    public void remove(int position) {
        builder.getListCache().delete(builder.getCacheKey(), position);
        reload();
    }

    @Override
    public void remove(V item) {
        builder.getListCache().delete(builder.getCacheKey(), item);
        reload();
    }

    @Override
    public void retry() {
        builder.retry().onNext(builder.getGeneration());
        reload();
    }

    @Override
    public int size() {
        return items().size();
    }

    @Override
    public void update() {
        builder.update().onNext(builder.getGeneration());
    }

    @Override
    public void updateAdapterItem(int position) {
        builder.updateAdapterItem().setValue(position);
    }

    @Override
    public LiveData<Integer> updateAdapterItemEvent() {
        return builder.updateAdapterItem();
    }
}
