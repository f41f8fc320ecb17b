/*
 * Returns the current process name read from the proc cmdline file. The name is cached in a static
 * field and reused once a non-empty value is stored.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;

/**
 * 进程名工具
 */

public class ProcessNameUtils {

    public static String processName;

    public static String getProcessName(Context context) {

        // A null or empty cache counts as unset, so a failed read is retried on the next call.
        if (!TextUtils.isEmpty(processName)) {

            return processName;

        }
        processName = readProcessName();

        return processName;

    }

    public static String readProcessName() {

        FileInputStream in = null;

        try {

            int pid = android.os.Process.myPid();

            in = new FileInputStream("/proc/" + pid + "/cmdline");

            // ISO-8859-1 maps each byte to one char, and reading stops at the first NUL or at end
            // of stream. For example, "app:push", a NUL, then more bytes yields "app:push".
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "iso-8859-1"));

            StringBuilder processName = new StringBuilder();
            int c;
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            return processName.toString();

        } catch (Throwable e) {

        } finally {

            if (in != null) {

                try {

                    in.close();

                } catch (Exception e) {

                }

            }

        }

        // Any exception ends here, so callers must handle null.
        return null;

    }

}
