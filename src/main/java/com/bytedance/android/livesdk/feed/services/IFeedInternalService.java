package com.bytedance.android.livesdk.feed.services;

import com.bytedance.android.livesdk.feed.IFeedDataManager;
import com.bytedance.android.livesdk.feed.internalapi.ILiveFeedUser;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.Observable;
import unnamed.FeedTab;

/**
 * What the live feed's own classes reach through one service: its data manager, Gson, the tab
 * list of the for-you page and the signed-in user.
 */
public interface IFeedInternalService {
    IFeedDataManager feedDataManager();

    Gson gson();

    Observable<List<FeedTab>> requestTabListForyouPage();

    ILiveFeedUser user();
}
