package com.bytedance.android.livesdk.like;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;

import io.reactivex.Observable;
import unnamed.ApiHost;
import unnamed.ExtraBaseModel;
import unnamed.IconsData;

/**
 * The room's like calls: the icons other viewers' likes fly with, and sending the viewer's likes.
 */
public interface LikeApi {
    @GET("/webcast/room/like/icons/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ExtraBaseModel<IconsData>> getIcons(@Query("room_id") long roomId);

    /**
     * Sends count likes of the viewer to the room.
     */
    @FormUrlEncoded
    @POST("/webcast/room/like/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ExtraBaseModel<Object>> like(@Query("room_id") long roomId, @Field("count") int count);
}
