// Stands in for the ad SDK's image-loader success (the ad network is a host not rebuilt): the last
// step, which hands the data (built into a result by ResponseBuilder) to the callback of each
// request waiting on the cache key; network tells whether it came from the network.
package unnamed;

import java.util.Collections;
import java.util.List;

public class CacheResult<T> extends CacheLoader {
    public final T data;
    public final com.bytedance.sdk.component.d.f options;
    public final boolean network;

    public CacheResult(T data, com.bytedance.sdk.component.d.f options, boolean network) {
        this.data = data;
        this.options = options;
        this.network = network;
    }

    @Override
    public void load(CacheRequest request) {
        for (CacheRequest waiting : waiting(request)) {
            if (waiting.callback != null) {
                waiting.callback.onSuccess(new ResponseBuilder<T>().bindData(waiting, data));
            }
        }
    }

    @Override
    public String getStepName() {
        return "success";
    }

    /** The requests queued under the request's cache key (taken off the queue), or the request alone. */
    public static List<CacheRequest> waiting(CacheRequest request) {
        List<CacheRequest> requests = null;
        if (request.core != null && request.cacheKey != null) {
            synchronized (request.core.getRequestsByKey()) {
                requests = request.core.getRequestsByKey().remove(request.cacheKey);
            }
        }
        return requests != null ? requests : Collections.singletonList(request);
    }
}
