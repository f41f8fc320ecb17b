package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the H5 WebViews made in this process, for telling the first one.
 */
public final class WebViewCounter {
    private static final AtomicInteger COUNTER = new AtomicInteger();

    private WebViewCounter() {
    }

    public static AtomicInteger getCounter() {
        return COUNTER;
    }
}
