/*
 * Nests a callback for wrapped traffic: onSuccess and onFail each receive the WrappedRequest and
 * WrappedResponse around the RequestData and ResponseData types.
 */
package com.bytedance.bytewebview.network;

import unnamed.RequestData;
import unnamed.ResponseData;
import unnamed.WrappedRequest;
import unnamed.WrappedResponse;

public class RequestEngine {
public interface WrapperCallback<T extends RequestData, R extends ResponseData> {
    void onSuccess(WrappedRequest<T> t, WrappedResponse<R> resp);

    void onFail(WrappedRequest<T> t, WrappedResponse<R> resp);
}
}
