package com.bytedance.android.livesdk.user;

import com.bytedance.android.live.user.IUserService;

/**
 * Hands every live part the one user center.
 */
public class UserService implements IUserService {
    private final IUserCenter userCenter = new UserCenter();

    @Override
    public IUserCenter user() {
        return userCenter;
    }
}
