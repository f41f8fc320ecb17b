package com.bytedance.android.live.broadcast.api;

import com.bytedance.android.livesdkapi.depend.model.live.Room;
import com.bytedance.retrofit2.http.FieldMap;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;

import java.util.Map;

import io.reactivex.Observable;

import unnamed.ExtraBaseModel;

/**
 * The broadcast server's room calls: creating and ending a broadcaster's room.
 */
public interface BroadcastRoomApi {
    /**
     * Makes the signed-in user's live room; the fields are the room's title, cover and live mode.
     */
    @POST("/webcast/room/create/")
    @FormUrlEncoded
    Observable<ExtraBaseModel<Room>> createRoom(@FieldMap Map<String, String> fields);
}
