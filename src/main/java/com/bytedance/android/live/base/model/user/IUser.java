package com.bytedance.android.live.base.model.user;

import com.bytedance.android.live.base.model.ImageModel;

/**
 * A live user as the SDK hands it to the host and to its own parts.
 */
public interface IUser {
    long getId();

    String getIdStr();

    String getSecUid();

    String getNickName();

    ImageModel getAvatarThumb();

    int getSecret();

    boolean childrenManagerForbidWalletFunctions();

    FollowInfo getFollowInfo();
}
