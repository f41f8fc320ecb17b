/*
 * Appends timestamped error lines to a text file in a configured log directory without blocking
 * the caller. appendErrorLog returns at once unless SplashAdSettings enables error logging.
 * Otherwise it hands the file work to that class's executor, which creates the directory and file
 * if needed. Each line is stamped using the shared, lazily built date format. Any I/O exception is
 * caught and dropped.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ErrorLogger {
    public static volatile SimpleDateFormat sDateFormat = null;

    public static String currentTimestamp() {
        return formatNow();
    }

    @WorkerThread
    public static String formatNow() {
        if (sDateFormat == null) {
            sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        }
        return sDateFormat.format(new Date());
    }

    public static void appendErrorLog(final String log) {
        if (!SplashAdSettings.isErrorLogEnabled()) {
            return;
        }
        SplashAdSettings.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                String logPath = SplashAdSettings.getLogDir();
                if (TextUtils.isEmpty(logPath)) {
                    return;
                }
                File f = new File(logPath);
                try {
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                    // The file name is joined to the directory string with no separator, so the
                    // directory must end with one; "/logs/" gives "/logs/errorInfo.txt".
                    logPath = logPath + "errorInfo.txt";
                    f = new File(logPath);
                    if (!f.exists()) {
                        f.createNewFile();
                    }
                    // Append mode keeps earlier entries in the file.
                    FileOutputStream fos = new FileOutputStream(logPath, true);
                    try {
                        OutputStreamWriter osw = new OutputStreamWriter(fos, "utf-8");
                        osw.write(ErrorLogger.currentTimestamp() + " " + log + "\r\n");
                        // Closing the writer flushes its buffered UTF-8 text before the stream
                        // closes.
                        osw.close();
                    } finally {
                        fos.close();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
}
