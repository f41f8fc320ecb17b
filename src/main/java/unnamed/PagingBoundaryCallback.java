package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;

/**
 * Marks a paged list empty when its first load brought nothing, and not empty once it holds items.
 */
public class PagingBoundaryCallback<V> extends PagedList.BoundaryCallback<V> {
    public final MutableLiveData<Boolean> hasMore;
    public final MutableLiveData<Boolean> empty;

    public PagingBoundaryCallback(MutableLiveData<Boolean> hasMore, MutableLiveData<Boolean> empty) {
        this.hasMore = hasMore;
        this.empty = empty;
    }

    @Override
    public void onZeroItemsLoaded() {
        empty.setValue(true);
    }

    @Override
    public void onItemAtFrontLoaded(@NonNull V itemAtFront) {
        empty.setValue(false);
    }
}
