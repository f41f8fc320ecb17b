package com.bytedance.android.live.liveinteract.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;

import com.bytedance.android.live.liveinteract.api.chatroom.interact.data.PkInviteList;

import io.reactivex.Observable;

import unnamed.ExtraBaseModel;
import unnamed.FeedResponse;

/**
 * The live server's PK calls on a cross-room link: opening the battle, its stats and its finish.
 */
public interface LinkPKApi {
    @POST("/webcast/battle/open/")
    @FormUrlEncoded
    Observable<ExtraBaseModel<Object>> openBattle(@Field("channel_id") long channelId, @Field("duration") int duration,
                                                  @Field("match_type") int matchType, @Field("theme") String theme);

    @GET("/webcast/battle/stats/")
    Observable<ExtraBaseModel<FeedResponse>> battleStats(@Query("channel_id") long channelId, @Query("anchor_id") long anchorId);

    @POST("/webcast/battle/finish/")
    @FormUrlEncoded
    Observable<ExtraBaseModel<Object>> finish(@Field("channel_id") long channelId, @Field("match_type") int matchType,
                                              @Field("reason") int reason, @Field("sub_type") int subType);

    /**
     * The live anchors the room's anchor can invite to a PK (the PK page's list).
     */
    @GET("/webcast/battle/invite_list/")
    Observable<ExtraBaseModel<PkInviteList>> inviteList(@Query("room_id") long roomId);
}
