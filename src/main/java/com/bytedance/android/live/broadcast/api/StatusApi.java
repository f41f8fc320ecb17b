package com.bytedance.android.live.broadcast.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;

import io.reactivex.Observable;

import unnamed.ExtraBaseModel;

/**
 * The broadcast server's stream status reports.
 */
public interface StatusApi {
    /**
     * The anchor's pusher status for the room's stream; the answer carries no data.
     */
    @POST("/webcast/room/stream_status/")
    @FormUrlEncoded
    Observable<ExtraBaseModel<Object>> sendStatus(@Field("room_id") long roomId, @Field("stream_type") int streamType,
                                                  @Field("stream_id") long streamId, @Field("status") int status);
}
