/*
 * Retrofit-style endpoint that posts a raw TypedOutput body to a stats path and emits an RxJava
 * Observable of a model with a Void payload.
 */
package com.bytedance.android.livesdk.player.api;

import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.mime.TypedOutput;

import unnamed.ExtraBaseModel;
import io.reactivex.Observable;

public interface LivePlayerLogApi {

    @POST("/webcast/stats/")
    Observable<ExtraBaseModel<Void>> sendLiveLog(@Body TypedOutput typedOutput);
}
