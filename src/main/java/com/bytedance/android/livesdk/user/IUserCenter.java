package com.bytedance.android.livesdk.user;

import com.bytedance.android.live.base.model.user.IUser;

import io.reactivex.Observable;

/**
 * The signed-in user as the live part tracks it.
 */
public interface IUserCenter {
    boolean isLogin();

    long getCurrentUserId();

    String getSecUserId();

    IUser getCurrentUser();

    Observable<IUser> updateCurrentUser();

    void markAsOutOfDate(boolean outOfDate);

    boolean interceptOperation(String operation);
}
