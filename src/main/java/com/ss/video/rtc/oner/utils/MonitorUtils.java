package com.ss.video.rtc.oner.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * CPU times (in clock ticks, from /proc) and process memory for the RTC reports.
 */
public class MonitorUtils {

    public static boolean isProcStatCanRead() {
        return new File("/proc/stat").canRead();
    }

    // The fields of the "cpu" line of /proc/stat: user nice system idle iowait irq softirq ...
    private static long[] readCpuLine() {
        String line = readFirstLine("/proc/stat");
        if (line == null || !line.startsWith("cpu")) {
            return new long[0];
        }
        String[] parts = line.trim().split("\\s+");
        long[] values = new long[parts.length - 1];
        for (int i = 1; i < parts.length; i++) {
            values[i - 1] = parseLong(parts[i]);
        }
        return values;
    }

    public static long getTotalCPUTime() {
        long total = 0;
        for (long value : readCpuLine()) {
            total += value;
        }
        return total;
    }

    public static long getUsedCPUTime() {
        long[] values = readCpuLine();
        long idle = values.length > 3 ? values[3] : 0;
        long iowait = values.length > 4 ? values[4] : 0;
        return getTotalCPUTime() - idle - iowait;
    }

    // utime + stime + cutime + cstime of /proc/<pid>/stat.
    public static long getAppCPUTime(int pid) {
        String line = readFirstLine("/proc/" + pid + "/stat");
        if (line == null) {
            return 0;
        }
        // The command name in parentheses may hold spaces, so fields are counted after it.
        int end = line.lastIndexOf(')');
        String[] parts = line.substring(end + 1).trim().split("\\s+");
        if (parts.length < 15) {
            return 0;
        }
        return parseLong(parts[11]) + parseLong(parts[12]) + parseLong(parts[13]) + parseLong(parts[14]);
    }

    // The process's total PSS in KB.
    public static long getPidMemorySize(int pid, Context context) {
        if (context == null) {
            return 0;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return 0;
        }
        Debug.MemoryInfo[] infos = manager.getProcessMemoryInfo(new int[]{pid});
        return infos == null || infos.length == 0 ? 0 : infos[0].getTotalPss();
    }

    private static String readFirstLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    private static long parseLong(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
