/*
 * Contract for a paged, observable list. Pages arrive as LiveData of PagedList, with separate
 * LiveData for load state, refresh state, the has-more flag and the empty flag. The list also
 * supports positional edits, lookup by predicate, and refresh, retry and update triggers.
 * updateAdapterItem pairs with updateAdapterItemEvent, which is exposed as Integer LiveData.
 */
package com.bytedance.android.live.core.paging;

import androidx.lifecycle.LiveData;
import androidx.paging.PagedList;

import com.bytedance.android.live.core.cache.Predicate;

import java.util.List;

import unnamed.NetworkState;

public interface Listing<T> {
    void add(int position, T item);

    void add(int position, List<T> items);

    T find(Predicate<T> predicate);

    T get(int position);

    LiveData<NetworkState> getNetworkStat();

    LiveData<PagedList<T>> getPageList();

    LiveData<NetworkState> getRefreshStat();

    LiveData<Boolean> hasMore();

    int indexOf(T item);

    LiveData<Boolean> isEmpty();

    void put(int position, T item);

    void refresh();

    void remove(int position);

    void remove(T item);

    void retry();

    int size();

    void update();

    void updateAdapterItem(int position);

    LiveData<Integer> updateAdapterItemEvent();
}
