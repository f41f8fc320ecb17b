package com.bytedance.android.live.liveinteract.api;

import com.bytedance.retrofit2.http.Body;
import com.bytedance.retrofit2.http.POST;
import com.bytedance.retrofit2.http.Query;
import unnamed.ExtraBaseModel;
import io.reactivex.Observable;

public interface LogReportApi {
    /**
     * POST request: ssmix goes in the query string, and body is sent as the body.
     */
    @POST("/webcast/stats/")
    Observable<ExtraBaseModel<Object>> logReport(@Query("ssmix") String ssmix, @Body Object body);
}
