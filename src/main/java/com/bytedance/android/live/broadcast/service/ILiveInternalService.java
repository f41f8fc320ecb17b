package com.bytedance.android.live.broadcast.service;

import com.bytedance.android.live.broadcast.api.effect.ILiveComposerManager;
import com.bytedance.android.live.broadcast.commerce.ILiveCommerceEffectService;
import com.bytedance.android.live.broadcast.effect.ILiveEffectService;
import com.bytedance.android.livesdk.service.IFlavorImplProvider;

import unnamed.BroadcastApiLocator;

/**
 * The broadcast part's own objects: its API client, the effect services and the flavor's
 * implementations.
 */
public interface ILiveInternalService {
    BroadcastApiLocator client();

    ILiveCommerceEffectService commerceBeautyService();

    ILiveComposerManager composerManager();

    IFlavorImplProvider flavorImpls();

    ILiveEffectService liveEffectService();
}
