/*
 * Supplies one page load as an Observable that pairs the loaded items with FeedExtra2, given a
 * refresh flag, a Long key and a page size.
 */
package com.bytedance.android.live.core.paging.datasource;

import io.reactivex.Observable;
import android.util.Pair;

import androidx.annotation.NonNull;

import java.util.List;

import unnamed.FeedExtra2;

public interface PagingLoadCallback<V> {
    @NonNull
    Observable<Pair<List<V>, FeedExtra2>> createObservable(boolean refresh, Long key, int pageSize);
}
