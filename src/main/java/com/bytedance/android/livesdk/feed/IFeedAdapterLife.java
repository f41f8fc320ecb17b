/*
 * Hooks a feed adapter receives for lifecycle, scroll, refresh and visibility changes. It also
 * exposes Rx streams for resume, detail entry and item-show events, the last pairing each FeedItem
 * with a Long.
 */
package com.bytedance.android.livesdk.feed;

import androidx.core.util.Pair;

import com.bytedance.android.live.base.model.feed.FeedItem;

import io.reactivex.Observable;

public interface IFeedAdapterLife {
    void onResume();

    void onPause();

    void onStop();

    void onRecyclerViewScroll();

    void onRecyclerViewScrollIdle();

    void onRefreshStart();

    void onRefreshEnd();

    void onUserVisible(boolean visible);

    Observable<Object> resume();

    Observable<FeedItem> detailEnter();

    Observable<Pair<FeedItem, Long>> mockItemShow();
}
