package com.bytedance.android.livesdk.old.assets;

import androidx.fragment.app.FragmentManager;

import com.bytedance.android.live.gift.IGiftService;
import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayControllerManager;
import com.bytedance.android.livesdk.message.IGiftInterceptor;
import com.bytedance.android.livesdk.service.network.GiftRetrofitApi;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.AssetsManagerRegistry;
import unnamed.GiftInfo;
import unnamed.GiftPlayControllerRegistry;
import unnamed.GiftListResponse;
import unnamed.GiftSyncCallback;
import unnamed.LiveSendGiftGuideDialog;
import unnamed.MockGiftInterceptor;
import unnamed.ServiceLocator;

/**
 * Process-wide holder of the gift list from the last successful sync; the live part's gift service.
 */
public class GiftManager implements IGiftService {
    public static GiftManager inst;

    /**
     * The gift type of the stickers a viewer puts on the anchor's camera.
     */
    public static final int STICKER_TYPE = 4;
    public final List<GiftInfo> gifts = new ArrayList<>();

    public static synchronized GiftManager inst() {
        if (inst == null) {
            inst = new GiftManager();
        }
        return inst;
    }

    @Override
    public GiftInfo findGiftById(long giftId) {
        for (GiftInfo gift : gifts) {
            if (gift.getId() == giftId) {
                return gift;
            }
        }
        return null;
    }

    /**
     * Holds back gift and effect messages until their effect asset is local.
     */
    @Override
    public IGiftInterceptor getAssetsInterceptor(boolean isAnchor) {
        return new MockGiftInterceptor(isAnchor);
    }

    /**
     * Drops the server's copy of the user's own gifts (the sender inserts its own) and holds gifts
     * whose effect asset is not local yet.
     */
    @Override
    public IGiftInterceptor getGiftInterceptor(long roomId, boolean isAnchor) {
        return new MockGiftInterceptor(isAnchor);
    }

    @Override
    public void openSendGiftGuideDialog(FragmentManager fragmentManager, DataCenter dataCenter) {
        LiveSendGiftGuideDialog.Companion.showDialog(fragmentManager, dataCenter);
    }

    /**
     * Drops the gifts of a type this client can't show: it shows normal (1) and special (2) gifts.
     */
    public static void filterNotSupportGift(List<GiftInfo> gifts, boolean isAnchor) {
        if (gifts == null) {
            return;
        }
        Iterator<GiftInfo> iterator = gifts.iterator();
        while (iterator.hasNext()) {
            int type = iterator.next().getType();
            if (type != 1 && type != 2) {
                iterator.remove();
            }
        }
    }

    /**
     * A link-mic guest's panel: the gifts a room can show, as for anyone.
     */
    public static void filterInteractNotSupportGift(List<GiftInfo> gifts, boolean isAnchor) {
        filterNotSupportGift(gifts, isAnchor);
    }

    /**
     * Drops the gifts marked hidden on the panel.
     */
    public static void filterNotDisplayedOnPanel(List<GiftInfo> gifts) {
        if (gifts == null) {
            return;
        }
        Iterator<GiftInfo> iterator = gifts.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().isHidden()) {
                iterator.remove();
            }
        }
    }

    @Override
    public List<GiftInfo> getStickerGifts() {
        List<GiftInfo> stickers = new ArrayList<>();
        for (GiftInfo gift : gifts) {
            if (gift.getType() == STICKER_TYPE) {
                stickers.add(gift);
            }
        }
        return stickers;
    }

    @Override
    public void clearAssets(String tag) {
        AssetsManagerRegistry.getAssetsManager(tag).clear();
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
    @Override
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

    @Override
    public ILiveGiftPlayControllerManager giftPlayControllerManager() {
        return GiftPlayControllerRegistry.getInstance();
    }
}
