package com.bytedance.android.livesdk.chatroom.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

import io.reactivex.Observable;

import unnamed.ExtraBaseModel;
import unnamed.LatestBanRecordInfo;

/**
 * The live server's review calls for the link-mic: the signed-in user's latest ban of the given type.
 */
public interface LinkReviewApi {
    @GET("/webcast/room/ban_info/")
    Observable<ExtraBaseModel<LatestBanRecordInfo>> bannedInfo(@Query("type") int type);
}
