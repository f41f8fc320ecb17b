package com.bytedance.android.livesdk.ban;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;

import io.reactivex.Observable;
import unnamed.BannedListResult;
import unnamed.ExtraBaseModel;

/**
 * A room's talk ban: mutes a user in the room's chat, lifts it, and lists the users muted.
 */
public interface BanTalkApi {
    @FormUrlEncoded
    @POST("/webcast/room/silence/")
    Observable<ExtraBaseModel<Object>> silence(@Field("room_id") long roomId, @Field("user_id") long userId);

    @FormUrlEncoded
    @POST("/webcast/room/unsilence/")
    Observable<ExtraBaseModel<Object>> unSilence(@Field("room_id") long roomId, @Field("user_id") long userId);

    @GET("/webcast/room/silence_list/")
    Observable<ExtraBaseModel<BannedListResult>> silenceList(@Query("room_id") long roomId);
}
