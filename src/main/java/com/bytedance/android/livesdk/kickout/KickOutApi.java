package com.bytedance.android.livesdk.kickout;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;

import io.reactivex.Observable;
import unnamed.BannedListResult;
import unnamed.ExtraBaseModel;

/**
 * A room's kick-out: bars a user from entering the room, lifts it, and lists the users barred.
 */
public interface KickOutApi {
    @FormUrlEncoded
    @POST("/webcast/room/kick_user/")
    Observable<ExtraBaseModel<Object>> kickOut(@Field("room_id") long roomId, @Field("user_id") long userId);

    @FormUrlEncoded
    @POST("/webcast/room/unkick_user/")
    Observable<ExtraBaseModel<Object>> unKickOut(@Field("room_id") long roomId, @Field("user_id") long userId);

    @GET("/webcast/room/kick_list/")
    Observable<ExtraBaseModel<BannedListResult>> kickOutList(@Query("room_id") long roomId);
}
