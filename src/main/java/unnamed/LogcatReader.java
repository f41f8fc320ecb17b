/*
 * Reads the tail of a logcat file into a JSONArray with one string per line. readLogcat picks the
 * file to read. For the current process, with an ILogcatImpl installed, it uses that
 * implementation's path. Otherwise, or if that step throws, it uses the file that FileResolver
 * finds for the process name. It returns null when the path is empty, when reading fails, or when
 * both lookups throw. Errors from either lookup are reported under the same tag rather than
 * thrown.
 */
package unnamed;

import android.text.TextUtils;

import com.bytedance.crash.runtime.ILogcatImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONArray;

/**
 * 读取Logcat文件
 **/

public class LogcatReader {

    public static ILogcatImpl logcatImpl;

    /**
     * Returns null for a null or empty path or on an IOException; the reader is closed in every
     * case.
     */
    public static JSONArray readTailLines(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }

        JSONArray array = new JSONArray();
        BufferedReader reader = null;

        try {
            reader = new BufferedReader(new FileReader(path));
            File file = new File(path);
            // Only the last 500 KB of a larger file are read.
            long fiveHundredKB = 500 * 1024;
            if (file.length() > fiveHundredKB) {
                // The skip counts characters while the file length counts bytes. Also, the first
                // line read after a skip may begin partway through a line.
                reader.skip(file.length() - fiveHundredKB);
            }
            for (; ; ) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    break;
                } else {
                    array.put(readLine);
                }
            }

            return array;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.close(reader);
        }

        return null;
    }

    public static JSONArray readLogcat(String processName) {
        // Only a non-null ILogcatImpl path for the current process takes this route. If reading it
        // returns null without throwing, that null is returned and the fallback file is not tried.
        if (logcatImpl != null && AppInfo5.getProcessName().equals(processName)) {
            try {
                String path = logcatImpl.getLogcatContentPath();
                return readTailLines(path);
            } catch (Throwable e) {
                EnsureHelper.getEnsureImpl().report("NPTH_CATCH", e);
            }
        }
        try {
            File logcatFile = FileResolver.resolve(processName);
            return readTailLines(logcatFile.getAbsolutePath());
        } catch (Throwable e) {
            EnsureHelper.getEnsureImpl().report("NPTH_CATCH", e);
        }
        return null;
    }

    /**
     * Static and shared by every caller; replacing it affects all later readLogcat calls.
     */
    public static void setLogcatImpl(ILogcatImpl logcatImpl) {
        LogcatReader.logcatImpl = logcatImpl;
    }
}
