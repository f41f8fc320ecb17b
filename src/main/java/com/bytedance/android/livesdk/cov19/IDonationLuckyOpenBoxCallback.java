package com.bytedance.android.livesdk.cov19;

/**
 * Told when the viewer opens the donation lucky box.
 */
public interface IDonationLuckyOpenBoxCallback {
    void onOpenBox();
}
