package com.bytedance.android.livesdkapi.depend.user;

import unnamed.FollowPair;

/**
 * Told when the host's follow state of a user changes.
 */
public interface FollowChangedCallback {
    void onFollowStatusChanged(FollowPair followPair);
}
