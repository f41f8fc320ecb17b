package com.bytedance.android.livesdkapi.commerce;

/**
 * Told about the promotions chosen on the start-live screen.
 */
public interface IStartLiveChoosePromotionListener {
}
