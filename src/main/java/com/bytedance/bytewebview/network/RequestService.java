/*
 * Sends one request and delivers its response through a single onResponse callback, with no
 * separate error method.
 */
package com.bytedance.bytewebview.network;

import unnamed.RequestData;
import unnamed.ResponseData;

public interface RequestService<T extends RequestData, R extends ResponseData> {
    void request(T data, Callback<R> callback);

    interface Callback<R extends ResponseData> {
        void onResponse(R response);
    }
}
