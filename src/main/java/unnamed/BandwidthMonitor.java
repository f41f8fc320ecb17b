package unnamed;

import android.net.TrafficStats;
import android.os.Process;
import android.os.SystemClock;

/**
 * The app's upload since the last reset: the bytes it has sent and when the count started.
 */
public final class BandwidthMonitor {
    private static final BandwidthMonitor INSTANCE = new BandwidthMonitor();

    public long startTxBytes;
    public long startTime;

    public static BandwidthMonitor getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        startTxBytes = TrafficStats.getUidTxBytes(Process.myUid());
        startTime = SystemClock.elapsedRealtime();
    }
}
