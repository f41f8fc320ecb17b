/*
 * Mutable counters for one named transfer. Received bytes, total bytes and retries grow through
 * the add methods, while the first-byte and last-update times are overwritten by setters.
 */
package unnamed;

public class TransferStats {
    public long firstByteTime = 0;
    public long lastUpdate = 0;
    public final String name;
    /**
     * Holds the retry count, which getRetryCount reads and addRetry increases.
     */
    public int red_count = 0;
    public long received_bytes = 0;
    public long total_bytes = 0;

    public TransferStats(String name, int i, int i2, long firstByteTime, long receivedBytes, long lastUpdate, long totalBytes, int retryCount) {
        this.name = name;
        this.firstByteTime = firstByteTime;
        this.received_bytes = receivedBytes;
        this.lastUpdate = lastUpdate;
        this.total_bytes = totalBytes;
        this.red_count = retryCount;
    }

    public void onError(int i) {
    }

    public String getName() {
        return this.name;
    }

    public void addRetry(int count) {
        // Adds rather than sets: starting from 2, addRetry(1) gives 3, and a negative count lowers
        // it.
        this.red_count += count;
    }

    public void setFirstByteTime(long firstByteTime) {
        this.firstByteTime = firstByteTime;
    }

    public long getFirstByteTime() {
        return this.firstByteTime;
    }

    public void addReceivedBytes(long bytes) {
        this.received_bytes += bytes;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public void setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getRetryCount() {
        return this.red_count;
    }

    public void addTotalBytes(long bytes) {
        // total_bytes also accumulates, so each call adds to the size rather than replacing it.
        this.total_bytes += bytes;
    }
}
