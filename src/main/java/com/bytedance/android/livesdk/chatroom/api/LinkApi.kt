package com.bytedance.android.livesdk.chatroom.api

import com.bytedance.retrofit2.http.Field
import com.bytedance.retrofit2.http.FieldMap
import com.bytedance.retrofit2.http.FormUrlEncoded
import com.bytedance.retrofit2.http.GET
import com.bytedance.retrofit2.http.POST
import com.bytedance.retrofit2.http.Query
import io.reactivex.Observable
import unnamed.ApplyInfo
import unnamed.ExtraBaseModel
import unnamed.ExtraResponse
import unnamed.LinkInitInfo
import unnamed.PermitExtra
import unnamed.WaitingListResponse
import unnamed.WaitingUser

/**
 * The live server's link-mic calls: the anchors' cross-room link (the invitation, the invitee's
 * reply, the cancel, joining the link's channel and its finish) and the in-room link: the anchor's channel
 * (init, turn on), a viewer's apply (its permission and seats, the apply, leaving or cancelling it), the
 * room's list of applicants and guests, the anchor's permit, kick-out, mute and finish, and the guest's
 * joining of the channel. The wrappers in liveinteract.helper only need the type.
 */
interface LinkApi {
    /**
     * Whether the room may start a link-mic; a refused room answers a non-zero status.
     */
    @GET("/webcast/linkmic/check_permission/")
    fun checkPermissionV3(@Query("room_id") roomId: Long): Observable<ExtraBaseModel<Any>>

    @GET("/webcast/linkmic_audience/check_permission/")
    fun checkPermissionV1(@Query("room_id") roomId: Long, @Query("anchor_id") anchorId: Long,
                          @Query("link_type") linkType: Int): Observable<ExtraResponse<Any, PermitExtra>>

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

    /**
     * The viewer applies to link with the room's anchor (link type, supported vendors and layouts, the paid
     * seat in args); the answer is the apply.
     */
    @POST("/webcast/linkmic_audience/apply/")
    @FormUrlEncoded
    fun apply(@Field("room_id") roomId: Long, @Field("anchor_id") anchorId: Long,
              @FieldMap args: Map<String, String>): Observable<ExtraBaseModel<ApplyInfo>>

    /**
     * The room's link-mic users: the viewers who applied (link status 1) and the guests linked (2).
     */
    @GET("/webcast/linkmic_audience/list/")
    fun getList(@Query("room_id") roomId: Long, @Query("type") type: Int): Observable<WaitingListResponse<WaitingUser>>

    /**
     * The anchor permits the applicant whose interact id this is; the applicant gets the permit as a link message.
     */
    @POST("/webcast/linkmic_audience/permit/")
    @FormUrlEncoded
    fun permit(@Field("room_id") roomId: Long, @Field("interact_id") interactId: String): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic_audience/join_channel/")
    @FormUrlEncoded
    fun joinChannelV1(@Field("room_id") roomId: Long): Observable<ExtraBaseModel<Any>>

    /**
     * The viewer leaves the room's link, or cancels the apply.
     */
    @POST("/webcast/linkmic_audience/leave/")
    @FormUrlEncoded
    fun leave(@Field("room_id") roomId: Long): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic_audience/kick_out/")
    @FormUrlEncoded
    fun kickOut(@Field("room_id") roomId: Long, @Field("sec_to_user_id") secToUserId: String): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic_audience/silence/")
    @FormUrlEncoded
    fun silence(@Field("room_id") roomId: Long, @Field("to_user_id") toUserId: Long): Observable<ExtraBaseModel<Any>>

    @POST("/webcast/linkmic_audience/unsilence/")
    @FormUrlEncoded
    fun unSilence(@Field("room_id") roomId: Long, @Field("to_user_id") toUserId: Long): Observable<ExtraBaseModel<Any>>

    /**
     * The anchor turns the room's link off.
     */
    @POST("/webcast/linkmic_audience/finish/")
    @FormUrlEncoded
    fun finishV1(@Field("room_id") roomId: Long): Observable<ExtraBaseModel<Any>>
}
