package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's automatic replies to comments.
 */
public interface AutoReplyApi {
}
