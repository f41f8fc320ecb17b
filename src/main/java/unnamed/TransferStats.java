/*
 * Mutable counters for one named transfer: first-byte time, last update, retry count, and received
 * and total bytes. The add methods accumulate and the setters overwrite.
 */
package unnamed;

public class TransferStats {
    public long firstByteTime = 0;
    public long lastUpdate = 0;
    public final String name;
    public int red_count = 0;
    public long received_bytes = 0;
    public long total_bytes = 0;

    /**
     * Arguments j, j2, j3, j4 and i3 seed firstByteTime, received_bytes, lastUpdate, total_bytes
     * and the retry count.
     */
    public TransferStats(String str, int i, int i2, long j, long j2, long j3, long j4, int i3) {
        this.name = str;
        this.firstByteTime = j;
        this.received_bytes = j2;
        this.lastUpdate = j3;
        this.total_bytes = j4;
        this.red_count = i3;
    }

    public void onError(int i) {
    }

    public String getName() {
        return this.name;
    }

    /**
     * red_count is the value getRetryCount returns. addRetry(2) on a count of 1 gives 3.
     */
    public void addRetry(int i) {
        this.red_count += i;
    }

    public void setFirstByteTime(long j) {
        this.firstByteTime = j;
    }

    public long getFirstByteTime() {
        return this.firstByteTime;
    }

    /**
     * Byte totals are plain long sums updated without synchronization.
     */
    public void addReceivedBytes(long j) {
        this.received_bytes += j;
    }

    public long getLastUpdate() {
        return this.lastUpdate;
    }

    public void setLastUpdate(long j) {
        this.lastUpdate = j;
    }

    public int getRetryCount() {
        return this.red_count;
    }

    public void addTotalBytes(long j) {
        this.total_bytes += j;
    }
}
