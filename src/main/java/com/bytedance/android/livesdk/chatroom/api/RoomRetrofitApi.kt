package com.bytedance.android.livesdk.chatroom.api

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.Query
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

    /**
     * The room of a user (UserRoomFetcher); the tree names no call of its own for it, so it asks
     * the room info with the user's ids.
     */
    @GET("/webcast/room/info/")
    @ApiHost(ApiHost.Type.ROOM)
    fun fetchUserRoom(@Query("user_id") userId: Long, @Query("sec_user_id") secUserId: String?): Observable<ExtraBaseModel<Room>>

    /**
     * Reports the feed's unread extra with the rooms shown (room ids joined by commas).
     */
    @GET("/webcast/feed/collect_unread/")
    @ApiHost(ApiHost.Type.FEED)
    fun collectUnreadRequest(@Query("unread_extra") unreadExtra: String, @Query("room_ids") roomIds: String): Observable<ExtraBaseModel<Any>>

    /**
     * The same report for the rooms of a stream's window (its start and end).
     */
    @GET("/webcast/feed/collect_unread/")
    @ApiHost(ApiHost.Type.FEED)
    fun collectUnreadRequest(@Query("stream_start") streamStart: Long, @Query("stream_end") streamEnd: Long, @Query("unread_extra") unreadExtra: String, @Query("room_ids") roomIds: String): Observable<ExtraBaseModel<Any>>
}
