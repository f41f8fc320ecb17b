/*
 * Declares one GET call that fetches the battle medal for a given uid and emits the wrapped
 * response through an RxJava Observable.
 */
package com.bytedance.android.live.liveinteract.api.chatroom.api;

import com.bytedance.retrofit2.http.GET;
import com.bytedance.retrofit2.http.Query;
import unnamed.BattleMedal;
import unnamed.ExtraBaseModel;
import io.reactivex.Observable;

public interface PkPromotionApi {
    @GET("/hotsoon/linkmic/v3/battle/medal/")
    Observable<ExtraBaseModel<BattleMedal>> getCurrentMedal(@Query("uid") long uid);
}
