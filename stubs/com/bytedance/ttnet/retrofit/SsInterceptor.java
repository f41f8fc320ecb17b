// Stand-in for the maker's ttnet SDK (com.bytedance.ttnet.retrofit.SsInterceptor): adds the common
// parameters (NetworkParams.addCommonParams) to the url of each request that asks for them.
package com.bytedance.ttnet.retrofit;

import com.bytedance.frameworks.baselib.network.http.NetworkParams;
import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;

public class SsInterceptor implements Interceptor {
    @Override
    public SsResponse<?> intercept(Chain chain) throws Exception {
        Request request = chain.request();
        if (request.isAddCommonParam()) {
            request = request.newBuilder().url(NetworkParams.addCommonParams(request.getUrl(), true)).build();
        }
        return chain.proceed(request);
    }
}
