package com.bytedance.android.livesdk.chatroom.utils;

import unnamed.FollowPair;

/**
 * Told the result of a follow request: the user and the follow status the server gave (null when
 * the request failed).
 */
public interface FollowCallback {
    void onFollowResult(FollowPair followPair);
}
