/*
 * Records image pipeline request events into one log object, stamping start and end times from the
 * monotonic clock along with the request, request id and prefetch flag. Every callback writes into
 * the same log, so a later event for any request overwrites the fields an earlier one set.
 */
package unnamed;

import com.facebook.common.time.MonotonicClock;
import com.facebook.imagepipeline.listener.BaseRequestListener;
import com.facebook.imagepipeline.request.ImageRequest;

public class RequestLoggingListener extends BaseRequestListener {
    public final MonotonicClock clock;
    public final ImageRequestBuilder2 requestLog;

    public RequestLoggingListener(MonotonicClock clock, ImageRequestBuilder2 requestLog) {
        this.clock = clock;
        this.requestLog = requestLog;
    }

    @Override
    public void onRequestStart(ImageRequest request, Object callerContext, String requestId, boolean isPrefetch) {
        requestLog.setEncodeStartTime(clock.now());
        requestLog.setSource(request);
        requestLog.setCallerContext(callerContext);
        requestLog.setCacheKey(requestId);
        requestLog.setProgressive(isPrefetch);
    }

    @Override
    public void onRequestSuccess(ImageRequest request, String requestId, boolean isPrefetch) {
        requestLog.setEncodeEndTime(clock.now());
        requestLog.setSource(request);
        requestLog.setCacheKey(requestId);
        requestLog.setProgressive(isPrefetch);
    }

    @Override
    public void onRequestFailure(ImageRequest request, String requestId, Throwable throwable, boolean isPrefetch) {
        // Failures are logged like successes; the throwable itself is not recorded.
        requestLog.setEncodeEndTime(clock.now());

        requestLog.setSource(request);
        requestLog.setCacheKey(requestId);
        requestLog.setProgressive(isPrefetch);
    }

    @Override
    public void onRequestCancellation(String requestId) {
        // Cancellation has no request object, so only the end time and id are written.
        requestLog.setEncodeEndTime(clock.now());
        requestLog.setCacheKey(requestId);
    }
}
