package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.system.Os;
import android.system.OsConstants;

import com.ss.video.rtc.oner.utils.MonitorUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * The counters PerformanceProbe samples: CPU time in clock ticks from /proc, the process's memory
 * info and its resident size in kB.
 */
public final class ProcessStats {
    private ProcessStats() {
    }

    public static long getCpuTime() {
        return (long) MonitorUtils.getTotalCPUTime();
    }

    public static boolean canGetMyProcessCpuTime() {
        return new File("/proc/" + Process.myPid() + "/stat").canRead();
    }

    public static long getAppCpuTime() {
        return (long) MonitorUtils.getAppCPUTime(Process.myPid());
    }

    /**
     * The monotonic clock, which stops while the device sleeps (so it counts the CPU's awake time),
     * in clock ticks of 100 a second.
     */
    public static long getMonotonicTime() {
        return SystemClock.uptimeMillis() / 10;
    }

    public static long getClockTicksPerSecond(long defaultValue) {
        long ticks = Os.sysconf(OsConstants._SC_CLK_TCK);
        return ticks > 0 ? ticks : defaultValue;
    }

    public static Debug.MemoryInfo getMemoryInfo(int pid, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] infos = manager == null ? null : manager.getProcessMemoryInfo(new int[]{pid});
        return infos == null || infos.length == 0 ? null : infos[0];
    }

    /**
     * The VmRSS line of /proc/self/status; 0 when it can't be read.
     */
    public static long getProcessMemoryKb() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("VmRSS:")) {
                    return Long.parseLong(line.substring(6).trim().split("\\s+")[0]);
                }
            }
        } catch (IOException | NumberFormatException e) {
        }
        return 0L;
    }
}
