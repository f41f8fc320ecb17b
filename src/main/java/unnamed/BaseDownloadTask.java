package unnamed;

/**
 * A download that is retried over its input's urls: nextRequest gives the next one to try and
 * shouldRetry says whether a failure is worth another.
 */
public abstract class BaseDownloadTask<IN, REQUEST> {
    public IN input;

    public IN getInput() {
        return input;
    }

    public abstract boolean shouldRetry(Throwable th);

    public abstract REQUEST nextRequest();
}
