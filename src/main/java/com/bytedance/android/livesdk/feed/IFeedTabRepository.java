/*
 * Source of feed tabs. It can sync and save the remote tab list or request the for-you page tabs
 * as Rx streams, and read cached lists, extras and single tabs by id. supportDisLike answers per
 * category id.
 */
package com.bytedance.android.livesdk.feed;

import java.util.List;

import unnamed.FeedExtra2;
import unnamed.FeedTab;
import io.reactivex.Observable;

public interface IFeedTabRepository {
    Observable<List<FeedTab>> syncAndSaveRemoteTabList();
    Observable<List<FeedTab>> requestTabListForyouPage();
    List<FeedTab> getFeedTabListForyouPage();
    FeedExtra2 getExtra();

    FeedExtra2 getExtraForyouPage();

    List<FeedTab> getFeedTabList();

    FeedTab getTabById(long tabId);
    boolean supportDisLike(long categoryId);
}
