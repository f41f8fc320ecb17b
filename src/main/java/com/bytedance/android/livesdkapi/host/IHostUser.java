/*
 * Gives the live part the signed-in user and account flags, and carries follow changes both ways.
 * The live part reports them through onFollowStatusChanged and hears them through registered
 * FollowChangedCallback listeners. Each register method has an unregister that takes the same
 * callback type.
 */
package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.livesdkapi.depend.user.FollowChangedCallback;
import com.bytedance.android.livesdkapi.depend.user.UserChangedCallback;
import com.bytedance.android.livesdkapi.host.base.IBaseHostUser;
import com.bytedance.android.livesdkapi.host.user.ILoginCallback;
import com.bytedance.android.livesdkapi.host.user.IResultCallback;
import com.bytedance.android.livesdkapi.user.ILivePermissionCallback;

/**
 * The signed-in user of the host app.
 */
public interface IHostUser extends IService, IBaseHostUser {
    void requestLivePermission(ILivePermissionCallback callback);

    void updateUser(IUser user);

    boolean isDeleteByAgeGate();

    int getCurUserMode();

    void markAsOutOfDate(boolean outOfDate);

    boolean interceptOperation(String operation);

    boolean isMinorMode();

    void setRoomAttrsAdminFlag(int flag);

    IUser getCurUser();

    long getCurUserId();

    boolean isLogin();

    void onFollowStatusChanged(int followStatus, long userId);

    /**
     * The result arrives later through ILoginCallback, as onSuccess with the user or onCancel with
     * a Throwable, so nothing is known about the login when this call returns.
     */
    void login(FragmentActivity activity, ILoginCallback callback, String enterFrom, String enterMethod, int type, String source, String position, String extra);

    void registerCurrentUserUpdateListener(UserChangedCallback callback);

    void unRegisterCurrentUserUpdateListener(UserChangedCallback callback);

    void registerFollowStatusListener(FollowChangedCallback callback);

    void unRegisterFollowStatusListener(FollowChangedCallback callback);

    /**
     * IResultCallback has only onConfirm, so the callback tells nothing when the user declines.
     */
    void unFollowWithConfirm(Activity activity, int followStatus, long userId, IResultCallback callback);
}
