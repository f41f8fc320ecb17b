package com.bytedance.android.livesdk.chatroom.api

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.QueryMap
import io.reactivex.Observable
import unnamed.ApiHost
import unnamed.ExtraBaseModel

/**
 * The live server's room calls, answered as RxJava Observables.
 */
interface RoomRetrofitApi {
    /**
     * The query map carries room_id (and pack_level where the caller sets it).
     */
    @GET("/webcast/room/info/")
    @ApiHost(ApiHost.Type.ROOM)
    fun fetchRoom(@QueryMap params: HashMap<String, String>): Observable<ExtraBaseModel<Room>>
}
