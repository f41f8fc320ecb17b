package com.bytedance.android.live.gift;

import com.bytedance.android.livesdkapi.depend.live.gift.ILiveGiftPlayControllerManager;
import androidx.fragment.app.FragmentManager;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.message.IGiftInterceptor;
import com.bytedance.ies.sdk.widgets.DataCenter;

import java.util.List;

import unnamed.GiftInfo;
import unnamed.GiftSyncCallback;

public interface IGiftService extends IService {
    GiftInfo findGiftById(long giftId);

    IGiftInterceptor getAssetsInterceptor(boolean isAnchor);

    IGiftInterceptor getGiftInterceptor(long roomId, boolean isAnchor);

    /**
     * Fetches the room's gift list (or, with preferCache, answers from the one held) and tells the
     * callback.
     */
    void syncGiftList(GiftSyncCallback callback, long roomId, int fetchFrom, boolean preferCache);

    /**
     * The held gifts that are stickers on the anchor's camera.
     */
    List<GiftInfo> getStickerGifts();

    /**
     * Drops the downloaded assets kept under the tag (such as "effects").
     */
    void clearAssets(String tag);

    /**
     * Opens the dialog that invites the viewer to send the anchor a gift.
     */
    void openSendGiftGuideDialog(FragmentManager fragmentManager, DataCenter dataCenter);

    /**
     * The video gift players of the live screens.
     */
    ILiveGiftPlayControllerManager giftPlayControllerManager();
}
