package com.bytedance.android.livesdk.user;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.live.base.model.user.User;
import com.bytedance.android.livesdkapi.TTLiveSDK;
import com.bytedance.android.livesdkapi.depend.user.FollowChangedCallback;
import com.bytedance.android.livesdkapi.host.IHostUser;
import com.bytedance.android.livesdkapi.host.user.ILoginCallback;
import com.bytedance.android.livesdkapi.service.IHostService;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import unnamed.AdMetadata;
import unnamed.ExtraBaseModel;
import unnamed.FollowApi;
import unnamed.FollowPair;
import unnamed.FollowParams;
import unnamed.ServiceLocator;
import unnamed.UnfollowParams;

/**
 * The live part's user center over the host app's signed-in user (the host service's user).
 * With no host service set nobody is signed in.
 */
public class UserCenter implements IUserCenter {
    private IHostUser hostUser() {
        IHostService hostService = TTLiveSDK.hostService();
        return hostService != null ? hostService.user_2() : null;
    }

    @Override
    public boolean isLogin() {
        IHostUser hostUser = hostUser();
        return hostUser != null && hostUser.isLogin();
    }

    @Override
    public long getCurrentUserId() {
        IHostUser hostUser = hostUser();
        return hostUser != null ? hostUser.getCurUserId() : 0;
    }

    @Override
    public String getSecUserId() {
        IUser user = getCurrentUser();
        return user != null ? user.getSecUid() : null;
    }

    @Override
    public String getSecUserId(long userId) {
        return userId == getCurrentUserId() ? getSecUserId() : null;
    }

    /** Signed out, an empty user (id 0): the live part's callers read it unchecked, as the gift panel's opening. */
    @Override
    public IUser getCurrentUser() {
        IUser user = signedInUser();
        return user != null ? user : new User();
    }

    private IUser signedInUser() {
        IHostUser hostUser = hostUser();
        return hostUser != null ? hostUser.getCurUser() : null;
    }

    /**
     * Emits the host's current user after handing it back to the host as the fresh one;
     * errors while nobody is signed in.
     */
    @Override
    public Observable<IUser> updateCurrentUser() {
        return Observable.fromCallable(() -> {
            IUser user = signedInUser();
            if (user == null) {
                throw new IllegalStateException("no signed-in user");
            }
            IHostUser hostUser = hostUser();
            hostUser.updateUser(user);
            return user;
        });
    }

    /**
     * Emits the signed-in user as the host has it now; nothing while nobody is signed in.
     */
    @Override
    public Observable<IUser> observeCurrentUser() {
        IUser user = signedInUser();
        return user != null ? Observable.just(user) : Observable.empty();
    }

    @Override
    public void markAsOutOfDate(boolean outOfDate) {
        IHostUser hostUser = hostUser();
        if (hostUser != null) {
            hostUser.markAsOutOfDate(outOfDate);
        }
    }

    @Override
    public boolean interceptOperation(String operation) {
        IHostUser hostUser = hostUser();
        return hostUser != null && hostUser.interceptOperation(operation);
    }

    /**
     * The host's login screen opens over the given activity: the metadata's subtitle and footer
     * say where it was asked from, its level the login type, its tag the source, its title the
     * screen's text.
     */
    @Override
    public Observable<IUser> login(Context context, AdMetadata metadata) {
        return Observable.create(emitter -> {
            IHostUser hostUser = hostUser();
            if (hostUser == null || !(context instanceof FragmentActivity)) {
                emitter.onError(new IllegalStateException("no host to log in with"));
                return;
            }
            hostUser.login((FragmentActivity) context, new ILoginCallback() {
                @Override
                public void onSuccess(IUser user) {
                    emitter.onNext(user);
                    emitter.onComplete();
                }

                @Override
                public void onCancel(Throwable throwable) {
                    emitter.onError(throwable != null ? throwable : new IllegalStateException("login cancelled"));
                }
            }, metadata.getSubtitle(), metadata.getFooter(), metadata.getLevel(), metadata.getTag(), null, metadata.getTitle());
        });
    }

    /**
     * The host's follow changes of the user while subscribed; nothing while there is no host.
     */
    @Override
    public Observable<FollowPair> followStateChanged(long userId) {
        IHostUser hostUser = hostUser();
        if (hostUser == null) {
            return Observable.empty();
        }
        return Observable.<FollowPair>create(emitter -> {
            FollowChangedCallback callback = emitter::onNext;
            hostUser.registerFollowStatusListener(callback);
            emitter.setCancellable(() -> hostUser.unRegisterFollowStatusListener(callback));
        }).filter(pair -> pair.getUserId() == userId);
    }

    /**
     * Sends the follow to the live server; the new follow status then goes to the host, whose
     * follow listeners (followStateChanged) hear it.
     */
    @Override
    public Observable<ExtraBaseModel<FollowPair>> follow(FollowParams params) {
        return Observable.fromCallable(() -> ServiceLocator.getInstance().getService(FollowApi.class)
                .follow(params.roomId, params.userId).execute().body())
                .subscribeOn(Schedulers.io())
                .doOnNext(this::notifyFollowStatus);
    }

    @Override
    public Observable<ExtraBaseModel<FollowPair>> unFollow(UnfollowParams params) {
        return Observable.fromCallable(() -> ServiceLocator.getInstance().getService(FollowApi.class)
                .unfollow(params.roomId, params.userId).execute().body())
                .subscribeOn(Schedulers.io())
                .doOnNext(this::notifyFollowStatus);
    }

    @Override
    public Observable<IUser> queryUserWithParamsMap(HashMap<String, String> params) {
        return ServiceLocator.getInstance().getService(LiveUserApi.class).queryUserWithParamsMap(params)
                .subscribeOn(Schedulers.io())
                .<IUser>map(response -> response.data);
    }

    private void notifyFollowStatus(ExtraBaseModel<FollowPair> response) {
        IHostUser hostUser = hostUser();
        if (hostUser != null && response.data != null) {
            hostUser.onFollowStatusChanged(response.data.getFollowStatus(), response.data.getUserId());
        }
    }
}
