/*
 * Reports a request's outcome with both request and response; success also tells whether the
 * response came from cache.
 */
package com.bytedance.bytewebview.network;

import unnamed.RequestData;
import unnamed.ResponseData;

public interface CallBack<T extends RequestData, R extends ResponseData> {
    void onSuccess(T rawRequest, R rawResponse, boolean isCache);

    void onError(T rawRequest, R rawResponse);
}
