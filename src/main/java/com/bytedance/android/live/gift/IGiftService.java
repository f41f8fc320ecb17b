package com.bytedance.android.live.gift;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.message.IGiftInterceptor;

import unnamed.GiftInfo;

public interface IGiftService extends IService {
    GiftInfo findGiftById(long giftId);

    IGiftInterceptor getAssetsInterceptor(boolean isAnchor);

    IGiftInterceptor getGiftInterceptor(long roomId, boolean isAnchor);
}
