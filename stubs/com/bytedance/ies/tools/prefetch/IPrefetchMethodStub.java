// Stands in for the prefetch SDK's method stub: runs one request for one listener.
package com.bytedance.ies.tools.prefetch;

import unnamed.RequestData;

public interface IPrefetchMethodStub {
    void invoke(RequestData request);

    void invokeForceFallback(RequestData request);
}
