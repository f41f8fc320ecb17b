package com.bytedance.android.livesdk.player.api;

import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.mime.TypedOutput;

import unnamed.ExtraBaseModel;
import unnamed.RxObservable;

public interface LivePlayerLogApi {

    /**
     * Posts a raw TypedOutput body to the stats path; the response model carries Void.
     */
    @POST("/webcast/stats/")
    RxObservable<ExtraBaseModel<Void>> sendLiveLog(@Body TypedOutput typedOutput);
}
