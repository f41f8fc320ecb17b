/*
 * Finds the current process's name. It first matches this pid against ActivityManager's running
 * processes, and falls back to reading /proc/<pid>/cmdline. The result is stored in a static cache
 * so later calls skip both lookups. isMainProcess uses that name: the main process is the one
 * whose name contains no colon and equals the package name.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.util.List;

public class ProcessUtils4 {

    public static String cachedProcessName;

    public static boolean isMainProcess(Context context) {
        String processName = getProcessName(context);

        // A name containing ':' is a secondary process, so "com.app:push" gives false and
        // "com.app" gives true. A null name gives false.
        return processName != null && processName.contains(":")
                ? false : (processName != null && processName.equals(context.getPackageName()));
    }

    public static String getProcessName(Context context) {
        String processName = cachedProcessName;
        // Only a non-empty cached name ends the lookup early. A null or empty result, including a
        // failed /proc read, triggers a fresh lookup on the next call.
        if (!TextUtils.isEmpty(processName)) {
            return processName;
        }
        try {
            int pid = android.os.Process.myPid();
            ActivityManager activityManager = (ActivityManager)context.getSystemService(
                    Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> manyProcess = activityManager.
                    getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo processInfo : manyProcess) {
                if (processInfo.pid == pid) {
                    cachedProcessName = processInfo.processName;
                    return cachedProcessName;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        cachedProcessName = readProcessNameFromProc();
        return cachedProcessName;
    }

    public static String readProcessNameFromProc() {
        BufferedReader mBufferedReader = null;
        try {
            int pid = android.os.Process.myPid();
            mBufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(
                    "/proc/" + pid + "/cmdline"), "iso-8859-1"));
            StringBuilder sb = new StringBuilder();
            int c;
            while ((c = mBufferedReader.read()) > 0) {
                sb.append((char)c);
            }
            return sb.toString();
        } catch (Throwable e) {
        } finally {
            if (mBufferedReader != null) {
                try {
                    mBufferedReader.close();
                } catch (Exception e) {
                }
            }
        }
        // Any failure while reading returns null, and the finally block closes the reader if it
        // was opened.
        return null;
    }
}
