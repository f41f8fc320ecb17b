package com.bytedance.android.livesdk.chatroom.api

import unnamed.GET
import unnamed.Query
import unnamed.RxObservable

public interface PkMvpPunishApi {
    /**
     * Only controlType is required; all other ids and endReason are nullable. The Void result
     * means callers only see success or error.
     */
    @GET("/webcast/linkmic/battle/control_punish/")
    fun controlPunishEffect(@Query("control_type") controlType: Int,
                  @Query("from_user_id") fromUserId: Long?,
                  @Query("from_user_type") fromUserType: Int?,
                  @Query("from_room_id") fromRoomId: Long?,
                  @Query("punish_effect_id") effectId: Long?,
                  @Query("channel_id") channelId: Long?,
                  @Query("battle_id") pkId: Long?,
                  @Query("end_reason") endReason: Int?): RxObservable<Void>
}
