package com.bytedance.android.livesdkapi.host.user;

import com.bytedance.android.live.base.model.user.IUser;

/**
 * The end of a login the live part asked the host for: the logged-in user, or the cause it ended
 * without one.
 */
public interface ILoginCallback {
    void onSuccess(IUser user);

    void onCancel(Throwable throwable);
}
