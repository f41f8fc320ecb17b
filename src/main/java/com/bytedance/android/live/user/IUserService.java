package com.bytedance.android.live.user;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.livesdk.user.IUserCenter;

/**
 * The live part's user service: the user center that all live parts share.
 */
public interface IUserService extends IService {
    IUserCenter user();
}
