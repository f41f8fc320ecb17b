/*
 * Static file helpers for creating directories, closing streams and zip files while swallowing any
 * Throwable, and setting file modes through reflection.
 */
package unnamed;

import java.io.Closeable;
import java.io.File;
import java.util.zip.ZipFile;

public class FileUtils4 {
    public static boolean mkdirs(String path) {
        // File.mkdirs returns false when the directory already exists or cannot be made.
        return new File(path).mkdirs();
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable unused) {
            }
        }
    }

    public static void closeZipQuietly(ZipFile zipFile) {
        if (zipFile != null) {
            try {
                zipFile.close();
            } catch (Throwable unused) {
            }
        }
    }

    public static void setPermissions(String path, int mode) {
        // Calls the static android.os.FileUtils.setPermissions with the path, the boxed mode and
        // -1 for the last two arguments.
        ReflectUtils.invokeStatic("android.os.FileUtils", "setPermissions", new Object[]{path, Integer.valueOf(mode), -1, -1});
    }
}
