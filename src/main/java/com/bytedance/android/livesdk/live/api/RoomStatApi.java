/*
 * Retrofit service that posts the given room_ids string as a form field to the check_alive
 * endpoint and emits the parsed result as an Observable.
 */
package com.bytedance.android.livesdk.live.api;

import com.bytedance.retrofit2.http.Field;
import com.bytedance.retrofit2.http.FormUrlEncoded;
import com.bytedance.retrofit2.http.POST;
import unnamed.CheckAliveResult;
import io.reactivex.Observable;
import unnamed.WaitingListResponse;

public interface RoomStatApi {
    @POST("/webcast/room/check_alive/")
    @FormUrlEncoded
    Observable<WaitingListResponse<CheckAliveResult>> checkRoom(@Field("room_ids") String str);
}
