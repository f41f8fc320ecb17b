package com.bytedance.android.live.liveinteract.api;

import unnamed.BodyParameter;
import unnamed.ExtraBaseModel;
import unnamed.PostEndpoint;
import unnamed.QueryParameter;
import unnamed.RxObservable;

public interface LogReportApi {
    /**
     * POST request: ssmix goes in the query string, and obj is sent as the body.
     */
    @PostEndpoint("/webcast/stats/")
    RxObservable<ExtraBaseModel<Object>> logReport(@QueryParameter("ssmix") String str, @BodyParameter Object obj);
}
