package com.bytedance.android.live.broadcast.commerce;

/**
 * The commerce beauty effects of a broadcast.
 */
public interface ILiveCommerceEffectService {
}
