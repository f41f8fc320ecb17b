package com.bytedance.android.live.broadcast.api;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;

import java.util.Map;

import io.reactivex.Observable;

import unnamed.ExtraBaseModel;

/**
 * The broadcast server's room calls: creating and ending a broadcaster's room, and its NGB push url.
 */
public interface BroadcastRoomApi {
    /**
     * Makes the signed-in user's live room; the fields are the room's title, cover and live mode.
     */
    @POST("/webcast/room/create/")
    @FormUrlEncoded
    Observable<ExtraBaseModel<Room>> createRoom(@FieldMap Map<String, String> fields);

    /**
     * The NGB push url of the signed-in user's live room, for the room's configured stream type.
     */
    @GET("/webcast/room/ngb_push_url/")
    Observable<ExtraBaseModel<String>> getNgbPushUrl(@Query("stream_type") String streamType);
}
