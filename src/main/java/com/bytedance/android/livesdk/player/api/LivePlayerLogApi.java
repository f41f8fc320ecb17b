package com.bytedance.android.livesdk.player.api;

import com.bytedance.retrofit2.mime.TypedOutput;

import unnamed.HttpPost;
import unnamed.HttpBody;
import unnamed.ExtraBaseModel;
import unnamed.RxObservable;

public interface LivePlayerLogApi {

    /**
     * Posts a raw TypedOutput body to the stats path; the response model carries Void.
     */
    @HttpPost("/webcast/stats/")
    RxObservable<ExtraBaseModel<Void>> sendLiveLog(@HttpBody TypedOutput typedOutput);
}
