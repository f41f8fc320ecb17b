package com.bytedance.android.livesdkapi.host;

import com.bytedance.android.live.base.IService;
import com.bytedance.android.live.base.model.user.IUser;
import com.bytedance.android.livesdkapi.host.base.IBaseHostUser;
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
}
