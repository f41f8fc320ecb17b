package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's gift sticker calls.
 */
public interface StickerGiftApi {
}
