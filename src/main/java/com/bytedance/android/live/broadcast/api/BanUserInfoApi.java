package com.bytedance.android.live.broadcast.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;

import io.reactivex.Observable;

import unnamed.BanInfo;
import unnamed.ExtraBaseModel;

/**
 * The broadcast server's word on the signed-in user's own ban from going live.
 */
public interface BanUserInfoApi {
    /**
     * The user's ban of the given type (2 is the start of a broadcast's): when it began, how long
     * it lasts or whether it is forever, and the log id its detail page shows.
     */
    @GET("/webcast/room/ban_info/")
    Observable<ExtraBaseModel<BanInfo>> getBanUserInfo(@Query("type") int type);
}
