package com.bytedance.android.livesdk.old.assets;

import com.bytedance.android.livesdk.service.network.GiftRetrofitApi;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.GiftInfo;
import unnamed.GiftListResponse;
import unnamed.GiftSyncCallback;
import unnamed.ServiceLocator;

/**
 * Process-wide holder of the gift list from the last successful sync.
 */
public class GiftManager {
    public static GiftManager inst;

    public final List<GiftInfo> gifts = new ArrayList<>();

    public static synchronized GiftManager inst() {
        if (inst == null) {
            inst = new GiftManager();
        }
        return inst;
    }

    public GiftInfo findGiftById(long giftId) {
        for (GiftInfo gift : gifts) {
            if (gift.getId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    /**
     * Nothing in the gift list says to hide the bottom bar, so it always shows.
     */
    public boolean hideBottomBar() {
        return false;
    }

    /**
     * With preferCache and a list already held, answers from it without a request. Otherwise the
     * synced list replaces the held one.
     */
    public void syncGiftList(final GiftSyncCallback callback, long roomId, int fetchFrom, boolean preferCache) {
        if (preferCache && !gifts.isEmpty()) {
            callback.onGiftsSynced(gifts);
            return;
        }
        ServiceLocator.getInstance().getService(GiftRetrofitApi.class)
                .syncGiftList(String.valueOf(roomId), fetchFrom)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    GiftListResponse data = response.data;
                    if (data != null && data.getGifts() != null) {
                        gifts.clear();
                        gifts.addAll(data.getGifts());
                    }
                    callback.onGiftsSynced(gifts);
                    if (data != null && data.getPages() != null) {
                        callback.onPagesSynced(data.getPages());
                    }
                }, throwable -> callback.onError());
    }
}
