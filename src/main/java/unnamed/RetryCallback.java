package unnamed;

import android.os.Handler;

import com.bytedance.pipeline.Chain;

/**
 * Retries a failed update check: its chain runs again on the retry handler.
 */
public class RetryCallback {
    public final Handler retryHandler;
    public final Chain chain;

    public RetryCallback(Handler retryHandler, Chain chain) {
        this.retryHandler = retryHandler;
        this.chain = chain;
    }

    public void retry() {
        retryHandler.post(() -> {
            try {
                chain.restart();
            } catch (Exception e) {
                GeckoLogger.error("gecko-debug-tag", "retry failed:", e);
            }
        });
    }
}
