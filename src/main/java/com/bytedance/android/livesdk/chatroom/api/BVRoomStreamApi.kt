/*
 * Retrofit service for a room feed and room details. bvFeed takes its full URL from the caller
 * through @Url and returns one page of feed items. fetchRoom calls the fixed room-info path on the
 * ROOM host with a numeric room id.
 */
package com.bytedance.android.livesdk.chatroom.api

import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.retrofit2.Call
import unnamed.ApiHost
import unnamed.ExtraBaseModel
import com.bytedance.android.live.base.model.feed.FeedItem
import com.bytedance.retrofit2.http.GET
import unnamed.PageResponse
import com.bytedance.retrofit2.http.Query
import com.bytedance.retrofit2.http.Url

interface BVRoomStreamApi {
    @GET
    fun bvFeed(@Url url: String, @Query("category") categoryId: String, @Query("count") count: Int, @Query("first_request") firstRequest: Int, @Query("session_impr_id") imprId: String): Call<PageResponse<FeedItem>>

    @GET("/webcast/room/info/")
    @ApiHost(ApiHost.Type.ROOM)
    fun fetchRoom(@Query("room_id") roomId: Long): Call<ExtraBaseModel<Room>>
}
