package com.bytedance.android.livesdk.cov19;

/**
 * Told when the donation sticker web dialog goes away.
 */
public interface DonationStickerWebCallback {
    void onWebDismiss();
}
