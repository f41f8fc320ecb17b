package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's sticker reports.
 */
public interface StickerReportApi {
}
