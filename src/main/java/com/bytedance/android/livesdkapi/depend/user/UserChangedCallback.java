package com.bytedance.android.livesdkapi.depend.user;

/**
 * Told when the host's current user changes, with whether a user is now logged in.
 */
public interface UserChangedCallback {
    void onUserChanged(boolean isLogin);
}
