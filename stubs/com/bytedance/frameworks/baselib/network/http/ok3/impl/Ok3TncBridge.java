// Stand-in for TTNet's OkHttp TNC bridge: told each response and each timeout of a request.
package com.bytedance.frameworks.baselib.network.http.ok3.impl;

import unnamed.HttpRequest4;
import unnamed.Response2;

public interface Ok3TncBridge {
    void onOk3Response(HttpRequest4 request, Response2 response);

    void onOk3Timeout(HttpRequest4 request, Exception exception);
}
