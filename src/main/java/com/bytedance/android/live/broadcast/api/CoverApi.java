package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's room cover calls.
 */
public interface CoverApi {
}
