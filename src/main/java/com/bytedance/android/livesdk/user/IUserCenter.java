package com.bytedance.android.livesdk.user;

import android.content.Context;

import java.util.HashMap;

import com.bytedance.android.live.base.model.user.IUser;

import io.reactivex.Observable;
import unnamed.AdMetadata;
import unnamed.ExtraBaseModel;
import unnamed.FollowPair;
import unnamed.FollowParams;
import unnamed.UnfollowParams;

/**
 * The signed-in user as the live part tracks it.
 */
public interface IUserCenter {
    boolean isLogin();

    long getCurrentUserId();

    String getSecUserId();

    /**
     * The sec user id known for the user: the signed-in user's, null for anyone else.
     */
    String getSecUserId(long userId);

    IUser getCurrentUser();

    Observable<IUser> updateCurrentUser();

    /**
     * Emits the signed-in user, if any.
     */
    Observable<IUser> observeCurrentUser();

    void markAsOutOfDate(boolean outOfDate);

    boolean interceptOperation(String operation);

    /**
     * Asks the host to log the user in, with the login screen's texts and where it was asked
     * from; emits the logged-in user, or an error when the login ends without one.
     */
    Observable<IUser> login(Context context, AdMetadata metadata);

    /**
     * Emits each change of the follow state of the user, as the host tells it, while subscribed.
     */
    Observable<FollowPair> followStateChanged(long userId);

    Observable<ExtraBaseModel<FollowPair>> follow(FollowParams params);

    Observable<ExtraBaseModel<FollowPair>> unFollow(UnfollowParams params);

    /**
     * The live server's user that the query parameters name (to_user_id).
     */
    Observable<IUser> queryUserWithParamsMap(HashMap<String, String> params);
}
