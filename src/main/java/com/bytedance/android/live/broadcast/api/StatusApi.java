package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's stream status reports.
 */
public interface StatusApi {
}
