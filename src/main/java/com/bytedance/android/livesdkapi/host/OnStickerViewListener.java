package com.bytedance.android.livesdkapi.host;

import androidx.annotation.NonNull;

import unnamed.LinkSticker;

/**
 * Listener for others to bind with StickerView
 */
public interface OnStickerViewListener {
    /**
     * feedback for the user choice
     *
     * @param sticker user's choice
     */
    void onStickerChosen(@NonNull LinkSticker sticker);

    /**
     * called whenever StickerView is dismissed
     *
     * @param dismissCause
     */
    void onStickerViewDismiss(String dismissCause);

    /**
     * called whenever you should display the sticker for it
     * @param dataChannel data channel for preloaded stickers
     */
    void onStickerViewShow(String dataChannel);

    /**
     * called just before displaying images in StickerView
     *
     * @param url    image url
     * @param stickerId
     * @return imageRes resID
     */
    int onStickerImageToPreview(String url, String stickerId);

    /**
     * Takes a sticker annotated non-null, like onStickerChosen, so the chosen and the cancelled
     * sticker share one contract and implementers handle both the same way.
     */
    void onStickerCancel(@NonNull LinkSticker sticker);
}
