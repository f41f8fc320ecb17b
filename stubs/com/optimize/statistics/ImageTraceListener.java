// Stand-in for the maker's image monitor SDK's ImageTraceListener: hears each image load's result
// and each image request's network timing.
package com.optimize.statistics;

import org.json.JSONObject;

import unnamed.AppHttpRequestInfo;

public interface ImageTraceListener {
    void onImageLoaded(boolean isSuccess, String url, JSONObject extra);

    void imageNetCallBack(long requestStart, long requestEnd, String url, AppHttpRequestInfo requestInfo, Throwable error, JSONObject extra);
}
