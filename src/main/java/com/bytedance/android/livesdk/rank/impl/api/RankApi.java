package com.bytedance.android.livesdk.rank.impl.api;

import com.bytedance.retrofit2.Call;
import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.android.livesdk.rank.api.model.CurrentRankListResponse;
import com.bytedance.android.livesdk.rank.api.model.PeriodRankExtra;
import com.bytedance.android.livesdk.rank.impl.api.model.HourlyRankPages;

import io.reactivex.Observable;

import unnamed.ApiHost;
import unnamed.ApiResponse3;
import unnamed.ExtraBaseModel;
import unnamed.RankData;
import unnamed.RankResponseData;

/**
 * The live server's rank lists of a room.
 */
public interface RankApi {
    /**
     * The room's viewers in rank order, by what each has given the anchor.
     */
    @GET("/webcast/ranklist/online_audience/")
    @ApiHost(ApiHost.Type.ROOM)
    Call<ExtraBaseModel<RankData>> getOnlineAudienceRank(@Query("anchor_id") long anchorId, @Query("room_id") long roomId);

    /**
     * The same rank as the rank list dialog reads it: the link of its help page.
     */
    @GET("/webcast/ranklist/online_audience/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ExtraBaseModel<RankResponseData>> getRankListInfo(@Query("anchor_id") long anchorId, @Query("room_id") long roomId);

    /**
     * The anchor's viewers in rank order, by what each has given the anchor in all its rooms.
     */
    @GET("/webcast/ranklist/history_audience/")
    @ApiHost(ApiHost.Type.ROOM)
    Call<ExtraBaseModel<RankData>> getHistoryAudienceRank(@Query("anchor_id") long anchorId, @Query("room_id") long roomId);

    /**
     * The anchors' hourly rank around the room's anchor, in pages.
     */
    @GET("/webcast/ranklist/hour/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ExtraBaseModel<HourlyRankPages>> getHourlyRank(@Query("anchor_id") long anchorId, @Query("room_id") long roomId);

    /**
     * A rank list of a period around the room's anchor (rank type 7: the anchors' weekly rank),
     * with the anchor's own place.
     */
    @GET("/webcast/ranklist/list/")
    @ApiHost(ApiHost.Type.ROOM)
    Observable<ApiResponse3<CurrentRankListResponse, PeriodRankExtra>> getRankList(@Query("anchor_id") long anchorId, @Query("room_id") long roomId, @Query("rank_type") int rankType);
}
