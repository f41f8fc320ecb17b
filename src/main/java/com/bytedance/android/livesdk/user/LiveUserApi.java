package com.bytedance.android.livesdk.user;

import com.bytedance.android.live.base.model.user.User;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.QueryMap;

import java.util.Map;

import io.reactivex.Observable;
import unnamed.ApiHost;
import unnamed.ExtraBaseModel;

/**
 * The live server's user as a room shows it: nickname, avatar and whether the viewer follows them.
 */
public interface LiveUserApi {
    @GET("/webcast/user/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ExtraBaseModel<User>> queryUser(@Query("room_id") long roomId, @Query("to_user_id") long toUserId);

    @GET("/webcast/user/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ExtraBaseModel<User>> queryUserWithParamsMap(@QueryMap Map<String, String> params);
}
