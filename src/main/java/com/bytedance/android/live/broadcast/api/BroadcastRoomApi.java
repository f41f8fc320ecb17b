package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's room calls: creating and ending a broadcaster's room.
 */
public interface BroadcastRoomApi {
}
