package com.ss.video.rtc.oner.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device counters for the RTC reports: CPU time from /proc/stat and /proc/[pid]/stat (in clock
 * ticks), and a process's memory (total PSS, in kB).
 */
public class MonitorUtils {
    private static final String PROC_STAT = "/proc/stat";

    public static boolean isProcStatCanRead() {
        return new File(PROC_STAT).canRead();
    }

    /** Sum of all fields of the "cpu" line of /proc/stat. */
    public static float getTotalCPUTime() {
        String[] fields = cpuFields();
        float total = 0;
        for (int i = 1; fields != null && i < fields.length; i++) {
            total += parse(fields[i]);
        }
        return total;
    }

    /** The "cpu" line's total less its idle and iowait fields. */
    public static float getUsedCPUTime() {
        String[] fields = cpuFields();
        if (fields == null || fields.length < 6) {
            return 0;
        }
        return getTotalCPUTime() - parse(fields[4]) - parse(fields[5]);
    }

    /** utime + stime + cutime + cstime of the process. */
    public static float getAppCPUTime(int pid) {
        String line = readLine("/proc/" + pid + "/stat");
        if (line == null) {
            return 0;
        }
        // Fields after the parenthesised command name; utime is the 14th field of the line.
        String[] fields = line.substring(line.lastIndexOf(')') + 2).split("\\s+");
        if (fields.length < 15) {
            return 0;
        }
        return parse(fields[11]) + parse(fields[12]) + parse(fields[13]) + parse(fields[14]);
    }

    public static int getPidMemorySize(int pid, Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        Debug.MemoryInfo[] infos = manager == null ? null : manager.getProcessMemoryInfo(new int[]{pid});
        return infos == null || infos.length == 0 || infos[0] == null ? 0 : infos[0].getTotalPss();
    }

    private static String[] cpuFields() {
        String line = readLine(PROC_STAT);
        return line == null ? null : line.trim().split("\\s+");
    }

    private static String readLine(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            return reader.readLine();
        } catch (IOException e) {
            return null;
        }
    }

    private static float parse(String value) {
        try {
            return Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
