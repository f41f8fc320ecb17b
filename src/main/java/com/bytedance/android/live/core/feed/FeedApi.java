package com.bytedance.android.live.core.feed;

import com.bytedance.android.live.base.model.feed.FeedItem;

import unnamed.ApiEndpoint;
import unnamed.ApiResponse2;
import unnamed.FeedExtra2;
import unnamed.HttpPost;
import unnamed.LifecycleObservable;
import unnamed.PathParam;
import unnamed.QueryParam;

/**
 * Three overloads of one POST feed call; the path is a template argument, and each overload only
 * adds query parameters.
 */
public interface FeedApi {
    @ApiEndpoint(ApiEndpoint.Type.FEED)
    @HttpPost
    LifecycleObservable<ApiResponse2<FeedItem, FeedExtra2>> feed(@PathParam String path, @QueryParam("max_time") long maxTime, @QueryParam("req_from") String reqFrom);

    /**
     * Adds the is_draw, draw_room_id and draw_room_owner_id query parameters to the basic call.
     */
    @ApiEndpoint(ApiEndpoint.Type.FEED)
    @HttpPost
    LifecycleObservable<ApiResponse2<FeedItem, FeedExtra2>> feed(@PathParam String path, @QueryParam("max_time") long maxTime, @QueryParam("req_from") String reqFrom, @QueryParam("is_draw") long isDraw, @QueryParam("draw_room_id") long drawRoomId, @QueryParam("draw_room_owner_id") long drawRoomOwnerId);

    @HttpPost
    LifecycleObservable<ApiResponse2<FeedItem, FeedExtra2>> feed(@PathParam String path, @QueryParam("max_time") long maxTime, @QueryParam("req_from") String reqFrom, @QueryParam("channel_id") String channelId, @QueryParam("is_draw") long isDraw, @QueryParam("draw_room_id") long drawRoomId, @QueryParam("draw_room_owner_id") long drawRoomOwnerId);
}
