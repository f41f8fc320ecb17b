/*
 * Holds the builder-side state behind a Listing. It exposes the MutableLiveData that back the
 * listing's network, refresh, empty, has-more and item-update outputs, and PublishSubjects that
 * carry refresh, retry and update requests. It also supplies a PagingLoadCallback for fetching
 * pages and keeps refreshing and refresh-flag booleans. getGeneration and makeGeneration return
 * long generation values, and build produces the Listing.
 */
package com.bytedance.android.live.core.paging.builder;

import androidx.lifecycle.MutableLiveData;

import com.bytedance.android.live.core.paging.Listing;
import com.bytedance.android.live.core.paging.datasource.PagingLoadCallback;

import unnamed.NetworkState;
import io.reactivex.subjects.PublishSubject;

public interface DataBuilder<V> {
    Listing<V> build();

    PagingLoadCallback<V> callback();

    MutableLiveData<Boolean> empty();

    long getGeneration();

    MutableLiveData<Boolean> hasMore();

    boolean hasRefreshFlag();

    long makeGeneration();

    MutableLiveData<NetworkState> networkState();

    PublishSubject<Object> refresh();

    MutableLiveData<NetworkState> refreshState();

    boolean refreshing();

    PublishSubject<Object> retry();

    void setRefreshFlag(boolean refreshFlag);

    void setRefreshing(boolean refreshing);

    PublishSubject<Object> update();

    MutableLiveData<Integer> updateAdapterItem();
}
