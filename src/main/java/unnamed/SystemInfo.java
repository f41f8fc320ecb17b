package unnamed;

import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;

/**
 * The process's memory use and CPU share, for the live push reports (LiveReport).
 */
public final class SystemInfo {
    private static long lastCpuTime = Process.getElapsedCpuTime();
    private static long lastUptime = SystemClock.elapsedRealtime();

    private SystemInfo() {
    }

    /**
     * The process's memory use in KB (its proportional set size).
     */
    public static long getMemoryUsage() {
        return Debug.getPss();
    }

    /**
     * The share of one CPU the process used since the last call, as a percentage text.
     */
    public static synchronized String getCpuInfo(String packageName) {
        long cpuTime = Process.getElapsedCpuTime();
        long uptime = SystemClock.elapsedRealtime();
        long elapsed = uptime - lastUptime;
        float percent = elapsed > 0 ? (cpuTime - lastCpuTime) * 100f / elapsed : 0f;
        lastCpuTime = cpuTime;
        lastUptime = uptime;
        return percent + "%";
    }
}
