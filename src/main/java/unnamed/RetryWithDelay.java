package unnamed;

import io.reactivex.Observable;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

/**
 * Retries the source after a delay, up to a maximum number of attempts;
 * errors with a 5xx status code are not retried.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {
    public final int maxRetries;
    public final long delay;
    public int retryCount;

    /**
     * Non-positive arguments fall back to one retry and a delay of 500 ms.
     */
    public RetryWithDelay(int maxRetries, long delay) {
        this.maxRetries = maxRetries > 0 ? maxRetries : 1;
        this.delay = delay > 0 ? delay : 500;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> attempts) throws Exception {
        return attempts.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) throws Exception {
                // 5xx errors end the stream at once and do not consume a retry.
                if (throwable instanceof ApiException2 && hasServerErrorStatus((ApiException2) throwable)) {
                    // server errors are passed on without retrying
                    return Observable.error(throwable);
                }
                // The counter lives on the instance and is never reset. With maxRetries 3, errors
                // one to three each wait for the delay and resubscribe, and the fourth is passed
                // on.
                if (++retryCount <= maxRetries) {
                    return Observable.timer(delay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }

    /**
     * Both bounds are inclusive: 500 and 599 match, 600 does not.
     */
    public final boolean hasServerErrorStatus(ApiException2 exception) {
        return exception.getStatusCode() >= 500 && exception.getStatusCode() <= 599;
    }
}
