package com.bytedance.android.livesdkapi.business;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.log.Mob;

/**
 * The promoted-room (ad) business of the live part: its events and the end of a promoted live.
 */
public interface ILiveDouPlusService extends IService {
    void logEvent(boolean isAd, String category, String label, Mob mob);

    void onLiveEnd();
}
