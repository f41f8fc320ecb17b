package com.bytedance.android.live.broadcast.api;

/**
 * The broadcast server's list of users banned from a broadcaster's rooms.
 */
public interface BanUserInfoApi {
}
