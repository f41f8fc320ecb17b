// Stand-in for the account SDK's token interceptor (com.ss.android.account.token.TTTokenInterceptor):
// keeps the session token the server last sent in a response header and sends it with each request.
package com.ss.android.account.token;

import com.bytedance.retrofit2.SsResponse;
import com.bytedance.retrofit2.client.Header;
import com.bytedance.retrofit2.client.Request;
import com.bytedance.retrofit2.intercept.Interceptor;

import java.util.ArrayList;
import java.util.List;

public class TTTokenInterceptor implements Interceptor {
    public static final String TOKEN_HEADER = "X-Session-Token";

    private static volatile String token;

    /** The session token the server last sent, or null before any. */
    public static String getToken() {
        return token;
    }

    @Override
    public SsResponse<?> intercept(Chain chain) throws Exception {
        Request request = chain.request();
        String current = token;
        if (current != null && request.getFirstHeader(TOKEN_HEADER) == null) {
            List<Header> headers = new ArrayList<>(request.getHeaders());
            headers.add(new Header(TOKEN_HEADER, current));
            request = request.newBuilder().headers(headers).build();
        }
        SsResponse<?> response = chain.proceed(request);
        for (Header header : response.headers()) {
            if (TOKEN_HEADER.equalsIgnoreCase(header.getName())) {
                token = header.getValue();
            }
        }
        return response;
    }
}
