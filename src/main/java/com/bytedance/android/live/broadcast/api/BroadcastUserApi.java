package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's calls on the broadcaster's own account.
 */
public interface BroadcastUserApi {
}
