package com.bytedance.android.livesdk.chatroom.api

import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Query
import io.reactivex.Observable
import unnamed.BaseResponse
import unnamed.ExtraBaseModel
import unnamed.LinkInitInfo

/**
 * The live server's link-mic calls: the anchors' cross-room link (the invitation, the invitee's
 * reply, the cancel, joining the link's channel and its finish) and the in-room link's channel
 * (init, turn on). The wrappers in liveinteract.helper only need the type.
 */
interface LinkApi {
    /**
     * Whether the room may start a link-mic; a refused room answers a non-zero status.
     */
    @GET("/webcast/linkmic/check_permission/")
    fun checkPermissionV3(@Query("room_id") roomId: Long): Observable<ExtraBaseModel<Any>>

    @GET("/webcast/linkmic_audience/check_permission/")
    fun checkPermissionV1(@Query("room_id") roomId: Long, @Query("anchor_id") anchorId: Long,
                          @Query("link_type") linkType: Int): Observable<BaseResponse<Any>>

    /**
     * Invites the anchor of another live room to a link; the answer's data is the link's channel id.
     */
    @POST("/webcast/linkmic/invite/")
    @FormUrlEncoded
    fun invite(@Field("room_id") roomId: Long, @Field("to_room_id") toRoomId: Long,
               @Field("to_user_id") toUserId: Long): Observable<ExtraBaseModel<Long>>

    /**
     * The invitee's reply to the invitation of channelId (1 accepted; else refused, with the reason).
     */
    @POST("/webcast/linkmic/reply/")
    @FormUrlEncoded
    fun reply(@Field("channel_id") channelId: Long, @Field("room_id") roomId: Long,
              @Field("reply_status") replyStatus: Int, @Field("invite_user_id") inviteUserId: Long): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic/cancel/")
    @FormUrlEncoded
    fun cancel(@Field("channel_id") channelId: Long, @Field("room_id") roomId: Long,
               @Field("to_room_id") toRoomId: Long, @Field("sec_to_user_id") secToUserId: String): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic/join_channel/")
    @FormUrlEncoded
    fun joinChannelV3(@Field("channel_id") channelId: Long): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic/finish/")
    @FormUrlEncoded
    fun finishV3(@Field("channel_id") channelId: Long, @Field("offline") offline: Boolean): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic_audience/init/")
    @FormUrlEncoded
    fun init(@Field("room_id") roomId: Long, @Field("scene") scene: Int,
             @Field("channel_type") channelType: Int): Observable<ExtraBaseModel<LinkInitInfo>>

    @POST("/webcast/linkmic_audience/turn_on/")
    @FormUrlEncoded
    fun turnOnV1(@Field("room_id") roomId: Long, @Field("channel_type") channelType: Int): Observable<ExtraBaseModel<Any>>
}
