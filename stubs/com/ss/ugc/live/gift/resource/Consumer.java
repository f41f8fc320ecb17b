// Stand-in for the gift resource SDK's consumer: told a request's progress, its result (a path)
// or its failure.
package com.ss.ugc.live.gift.resource;

import unnamed.BaseException2;
import unnamed.ResourceRequest;

public interface Consumer<T> {
    void onResult(ResourceRequest request, T result);

    void onFailure(ResourceRequest request, BaseException2 e);

    void onProgress(ResourceRequest request, int progress);
}
