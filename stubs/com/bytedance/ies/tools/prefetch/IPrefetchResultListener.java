// Stands in for the prefetch SDK's result listener: told the fetched result or the failure.
package com.bytedance.ies.tools.prefetch;

public interface IPrefetchResultListener {
    void a(INetworkExecutor.b response);

    void onFailed(Throwable throwable);

    interface a extends IPrefetchResultListener {
    }
}
