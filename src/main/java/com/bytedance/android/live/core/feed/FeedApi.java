/*
 * Declares a Retrofit-style service for fetching feed pages. Each overload POSTs to a URL the
 * caller supplies, sends its arguments as query parameters, and emits the parsed response as an
 * RxJava Observable. The response pairs feed items with extra data.
 */
package com.bytedance.android.live.core.feed;

import io.reactivex.Observable;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import com.bytedance.retrofit2.http.Url;
import com.bytedance.android.live.base.model.feed.FeedItem;

import unnamed.ApiHost;
import unnamed.ApiResponse2;
import unnamed.FeedExtra2;

public interface FeedApi {
    /**
     * Base request: only max_time and req_from are appended to the path's query string.
     */
    @ApiHost(ApiHost.Type.FEED)
    @POST
    Observable<ApiResponse2<FeedItem, FeedExtra2>> feed(@Url String path, @Query("max_time") long maxTime, @Query("req_from") String reqFrom);

    /**
     * Adds the is_draw flag plus a room id and that room's owner id.
     */
    @ApiHost(ApiHost.Type.FEED)
    @POST
    Observable<ApiResponse2<FeedItem, FeedExtra2>> feed(@Url String path, @Query("max_time") long maxTime, @Query("req_from") String reqFrom, @Query("is_draw") long isDraw, @Query("draw_room_id") long drawRoomId, @Query("draw_room_owner_id") long drawRoomOwnerId);

    /**
     * Same as the draw overload, with an extra string channel_id query parameter.
     */
    @ApiHost(ApiHost.Type.FEED)
    @POST
    Observable<ApiResponse2<FeedItem, FeedExtra2>> feed(@Url String path, @Query("max_time") long maxTime, @Query("req_from") String reqFrom, @Query("channel_id") String channelId, @Query("is_draw") long isDraw, @Query("draw_room_id") long drawRoomId, @Query("draw_room_owner_id") long drawRoomOwnerId);
}
